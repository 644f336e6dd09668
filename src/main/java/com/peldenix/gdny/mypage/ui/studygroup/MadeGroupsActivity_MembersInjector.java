/*
 * Supplies a MadeGroupsActivity with its fragment injector. A Provider is stored at construction,
 * asked for a DispatchingAndroidInjector<Fragment> on each injectMembers call, and the value is
 * written into the activity's supportFragmentInjector field by the static setter.
 */
package com.peldenix.gdny.mypage.ui.studygroup;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MadeGroupsActivity_MembersInjector implements MembersInjector<MadeGroupsActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    public MadeGroupsActivity_MembersInjector(
        Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    }

    public static MembersInjector<MadeGroupsActivity> create(
        Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
        return new MadeGroupsActivity_MembersInjector(supportFragmentInjectorProvider);
    }

    @Override
    public void injectMembers(MadeGroupsActivity instance) {
        // get() runs on every injection, so whether two activities share one injector depends on
        // how the Provider is scoped, not on this class.
        injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    }

    /**
     * Can be called on its own to set the field without a Provider; the argument is stored as
     * given, null included.
     */
    public static void injectSupportFragmentInjector(MadeGroupsActivity instance,
        DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
        instance.supportFragmentInjector = supportFragmentInjector;
    }
}
