/*
 * Injector for HomeTabFragment, with a nested Builder that extends the AndroidInjector builder for
 * that fragment.
 */
package app.expert.home.subcomponents;

import app.main.modules.common.home.ui.HomeTabFragment;

import dagger.android.AndroidInjector;

public interface HomeTabFragmentSubcomponent extends AndroidInjector<HomeTabFragment> {
    abstract class Builder extends AndroidInjector.Builder<HomeTabFragment> {}
}
