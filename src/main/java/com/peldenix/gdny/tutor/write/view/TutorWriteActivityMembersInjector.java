/*
 * Sets the fragment-dispatching injector on a TutorWriteActivity, the only field this injector
 * fills, taking a value from its single provider on each injectMembers call.
 */
package com.peldenix.gdny.tutor.write.view;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TutorWriteActivityMembersInjector implements MembersInjector<TutorWriteActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public TutorWriteActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider2) {
        this.fragmentInjectorProvider = fragmentInjectorProvider2;
    }

    public static MembersInjector<TutorWriteActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider2) {
        return new TutorWriteActivityMembersInjector(fragmentInjectorProvider2);
    }

    /**
     * Writes straight into the activity, so fragmentDispatchingAndroidInjector must stay visible
     * from this package; a caller can use this to set the field without a provider.
     */
    public static void injectFragmentDispatchingAndroidInjector(TutorWriteActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.fragmentDispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    /**
     * Until this runs the field holds its default null, so anything on the activity that reads it
     * must come after injection.
     */
    @Override
    public void injectMembers(TutorWriteActivity instance) {
        injectFragmentDispatchingAndroidInjector(instance, this.fragmentInjectorProvider.get());
    }
}
