/*
 * Declares the injector for InputInviteCodeFragment; its Builder takes the fragment instance
 * before building.
 */
package app.settings.subcomponent;

import com.peldenix.gdny.settings.ui.InputInviteCodeFragment;

import dagger.android.AndroidInjector;

public interface SettingsSubcomponent extends AndroidInjector<InputInviteCodeFragment> {
  public static abstract class Builder extends AndroidInjector.Builder<InputInviteCodeFragment> {
  }
}
