/*
 * Injector for ExpertHomeFragment, with a nested Builder that extends the AndroidInjector builder
 * for that fragment.
 */
package app.expert.home.subcomponents;

import app.expert.feeds.ui.ExpertHomeFragment;

import dagger.android.AndroidInjector;

public interface ExpertHomeFragmentSubcomponent extends AndroidInjector<ExpertHomeFragment> {
    abstract class Builder extends AndroidInjector.Builder<ExpertHomeFragment> {}
}
