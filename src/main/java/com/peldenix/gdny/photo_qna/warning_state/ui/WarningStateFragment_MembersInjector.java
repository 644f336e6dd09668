/*
 * Fills the injectable fields of a TelteVoStatusFragment. injectMembers pulls one value from each
 * of its two providers and writes them onto the fragment. The child fragment injector goes in
 * first through Dagger's DaggerFragment helper, and the ViewModel factory follows through the
 * static setter. Callers obtain the injector from create or the constructor, and it must run
 * before the fragment reads those fields.
 */
package com.peldenix.gdny.photo_qna.warning_state.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the fields of a TelteVoStatusFragment from its providers; the class name does not match
 * the type it injects, so search by the injected type.
 */
public final class WarningStateFragment_MembersInjector implements MembersInjector<TelteVoStatusFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    public WarningStateFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
                                                Provider<ViewModelProvider.Factory> viewModelFactory) {
        this.fragmentInjector = fragmentInjector;
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(TelteVoStatusFragment instance) {
        // Passing the instance to DaggerFragment's injector means TelteVoStatusFragment has to
        // extend dagger.android.support.DaggerFragment; that helper sets the base-class field used
        // to inject child fragments.
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector.get());
        injectViewModelFactory(instance, viewModelFactory.get());
    }

    public static MembersInjector<TelteVoStatusFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
            Provider<ViewModelProvider.Factory> viewModelFactory) {
        return new WarningStateFragment_MembersInjector(fragmentInjector, viewModelFactory);
    }

    public static void injectViewModelFactory(TelteVoStatusFragment instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
