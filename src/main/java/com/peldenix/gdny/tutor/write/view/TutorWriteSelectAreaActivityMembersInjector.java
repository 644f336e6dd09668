/*
 * Sets the fragment-dispatching injector on a TutorWriteSelectAreaActivity, the only field this
 * injector fills, drawing a value from its single provider on each injectMembers call.
 */
package com.peldenix.gdny.tutor.write.view;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TutorWriteSelectAreaActivityMembersInjector implements MembersInjector<TutorWriteSelectAreaActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public TutorWriteSelectAreaActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider2) {
        this.fragmentInjectorProvider = fragmentInjectorProvider2;
    }

    public static MembersInjector<TutorWriteSelectAreaActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider2) {
        return new TutorWriteSelectAreaActivityMembersInjector(fragmentInjectorProvider2);
    }

    /**
     * Assigns directly, so the activity's fragmentDispatchingAndroidInjector must stay reachable
     * from this package; a caller can use this without any provider.
     */
    public static void injectFragmentDispatchingAndroidInjector(TutorWriteSelectAreaActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.fragmentDispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    /**
     * Until this runs the field is null, so any fragment injection routed through the activity has
     * to happen after this call.
     */
    @Override
    public void injectMembers(TutorWriteSelectAreaActivity instance) {
        injectFragmentDispatchingAndroidInjector(instance, this.fragmentInjectorProvider.get());
    }
}
