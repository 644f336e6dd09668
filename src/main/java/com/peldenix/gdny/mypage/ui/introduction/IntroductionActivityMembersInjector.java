/*
 * Fills the injected field of an IntroductionActivity. injectMembers takes one fragment injector
 * from the stored provider and passes it to the static setter, which assigns it to the activity's
 * supportFragmentInjector field. The static setter can also be called without a provider. create
 * builds the same object as the constructor.
 */
package com.peldenix.gdny.mypage.ui.introduction;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IntroductionActivityMembersInjector implements MembersInjector<IntroductionActivity> {
    /**
     * The provider is read on every injectMembers call, so each injected activity receives
     * whatever it returns at that moment.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    public IntroductionActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    }

    public static MembersInjector<IntroductionActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
        return new IntroductionActivityMembersInjector(supportFragmentInjectorProvider);
    }

    public static void injectSupportFragmentInjector(IntroductionActivity instance, DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
        instance.supportFragmentInjector = supportFragmentInjector;
    }

    @Override
    public void injectMembers(IntroductionActivity instance) {
        injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    }
}
