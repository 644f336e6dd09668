/*
 * Supplies a ViewMoreActivity with the DispatchingAndroidInjector it uses for its fragments. The
 * single provider passed to the constructor is stored and resolved during injectMembers, and the
 * static helper writes that value to the activity's field.
 */
package com.peldenix.gdny.viewmore.ui;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ViewMoreActivity_MembersInjector implements dagger.MembersInjector<ViewMoreActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjector;

    public ViewMoreActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> provider) {
        this.fragmentDispatchingAndroidInjector = provider;
    }

    public static dagger.MembersInjector<ViewMoreActivity> create(Provider<DispatchingAndroidInjector<Fragment>> provider) {
        return new ViewMoreActivity_MembersInjector(provider);
    }

    /**
     * Can be called alone when the injector value is already at hand, without going through a
     * provider.
     */
    public static void injectFragmentDispatchingAndroidInjector(ViewMoreActivity instance, DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
        instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
    }

    @Override
    public void injectMembers(ViewMoreActivity instance) {
        injectFragmentDispatchingAndroidInjector(instance, this.fragmentDispatchingAndroidInjector.get());
    }
}
