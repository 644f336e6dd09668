package photo.qna.fragment.di;

import app.feed.timeline2.TelteVoHomeFragment;

import dagger.android.AndroidInjector;

/**
 * Injects TelteVoHomeFragment through its own Dagger subcomponent builder.
 */
public interface TelteVoBaseFragmentSubcomponent extends AndroidInjector<TelteVoHomeFragment> {
    abstract class Builder extends AndroidInjector.Builder<TelteVoHomeFragment> {}
}
