/*
 * Sets a fragment DispatchingAndroidInjector and a ViewModel factory on a VODPlayerActivity.
 * injectMembers resolves both providers in that order and passes each value to a static setter
 * that assigns the activity's field directly, so both fields must be reachable from this package.
 * Unlike the DaggerFragment-based injectors, the fragment injector goes through this class's own
 * setter.
 */
package com.peldenix.gdny.play.vod.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VODPlayerActivity_MembersInjector implements MembersInjector<VODPlayerActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    public VODPlayerActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
            Provider<ViewModelProvider.Factory> viewModelFactory) {
        this.fragmentInjector = fragmentInjector;
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(VODPlayerActivity instance) {
        // Resolved on every call; if this provider throws, the ViewModel factory is not set
        // either.
        injectFragmentInjector(instance, fragmentInjector.get());
        injectViewModelFactory(instance, viewModelFactory.get());
    }

    public static MembersInjector<VODPlayerActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
            Provider<ViewModelProvider.Factory> viewModelFactory) {
        return new VODPlayerActivity_MembersInjector(fragmentInjector, viewModelFactory);
    }

    public static void injectFragmentInjector(VODPlayerActivity instance,
            DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    public static void injectViewModelFactory(VODPlayerActivity instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
