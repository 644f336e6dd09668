/*
 * Gives a ConsultingListActivity its supportFragmentInjector, a fragment
 * DispatchingAndroidInjector taken from one provider. injectMembers requests a new value on each
 * call, and the static setter stores one the caller already holds.
 */
package com.peldenix.gdny.mypage.ui.talvaren;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConsultingListActivityMembersInjector implements MembersInjector<ConsultingListActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    public ConsultingListActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> provider) {
        this.supportFragmentInjectorProvider = provider;
    }

    public static MembersInjector<ConsultingListActivity> create(Provider<DispatchingAndroidInjector<Fragment>> provider) {
        return new ConsultingListActivityMembersInjector(provider);
    }

    public static void injectSupportFragmentInjector(ConsultingListActivity consultingListActivity, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        consultingListActivity.supportFragmentInjector = dispatchingAndroidInjector;
    }

    @Override
    public void injectMembers(ConsultingListActivity consultingListActivity) {
        // The activity field is written directly, so it must stay visible to this package and must
        // not be final.
        injectSupportFragmentInjector(consultingListActivity, this.supportFragmentInjectorProvider.get());
    }
}
