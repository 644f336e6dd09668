package app.homework.di;

import app.feed.timeline2.TelteVoHomeFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent contract that lets Dagger inject members into the homework page, TelteVoHomeFragment.
 */
public interface HomeworkFragmentInjector extends AndroidInjector<TelteVoHomeFragment> {
    abstract class Builder extends AndroidInjector.Builder<TelteVoHomeFragment> { }
}
