/*
 * Declares the per-activity injector type for TelteVoChatActivity within the provider package.
 */
package app.di.provider;

import com.peldenix.gdny.photo_qna.chat.ui.TelteVoChatActivity;

import dagger.android.AndroidInjector;

/**
 * Injects members into TelteVoChatActivity through an AndroidInjector.
 */
public interface TelteVoChatActivitySubcomponent extends AndroidInjector<TelteVoChatActivity> {
  /**
   * AndroidInjector.Builder's create(instance) first seeds the activity and then calls build(), so
   * no separate seeding step is needed.
   */
  abstract class Builder extends AndroidInjector.Builder<TelteVoChatActivity> {}
}
