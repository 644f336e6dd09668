package app.teltevo.providers;

import com.peldenix.gdny.photo_qna.chat.ui.TelteVoChatFragment;

import dagger.android.AndroidInjector;

/**
 * Injects a TelteVoChatFragment through its own Dagger subcomponent builder.
 */
public interface TelteVoChatFragmentSubcomponent extends AndroidInjector<TelteVoChatFragment> {
    abstract class Builder extends AndroidInjector.Builder<TelteVoChatFragment> {}
}
