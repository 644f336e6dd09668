/*
 * Hands a LearnRequestListActivity the DispatchingAndroidInjector it uses for its fragments.
 * injectMembers resolves the injector from the stored provider, and the static setter assigns it
 * to the activity's supportFragmentInjector field. create and the constructor are equivalent ways
 * to build this injector.
 */
package com.peldenix.gdny.mypage.ui.learn;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LearnRequestListActivityMembersInjector implements MembersInjector<LearnRequestListActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    public LearnRequestListActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    }

    public static MembersInjector<LearnRequestListActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
        return new LearnRequestListActivityMembersInjector(supportFragmentInjectorProvider);
    }

    /**
     * This is a plain assignment with no checks, so it overwrites any injector set earlier and
     * stores null if given null.
     */
    public static void injectSupportFragmentInjector(LearnRequestListActivity instance, DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
        instance.supportFragmentInjector = supportFragmentInjector;
    }

    @Override
    public void injectMembers(LearnRequestListActivity instance) {
        injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    }
}
