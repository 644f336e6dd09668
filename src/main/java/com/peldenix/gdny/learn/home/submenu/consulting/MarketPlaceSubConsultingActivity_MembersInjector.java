/*
 * Fills the injectable fields of a MarketPlaceSubConsultingActivity from three providers held
 * since construction. injectMembers reads each provider once per call. It passes the two fragment
 * injectors to the static setters of DaggerAppCompatActivity_MembersInjector and writes the
 * view-model factory through its own injectViewModelFactory. One instance can fill any number of
 * activities, and each one gets whatever the providers return at the time of that call.
 */
package com.peldenix.gdny.learn.home.submenu.consulting;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MarketPlaceSubConsultingActivity_MembersInjector implements MembersInjector<MarketPlaceSubConsultingActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public MarketPlaceSubConsultingActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<MarketPlaceSubConsultingActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new MarketPlaceSubConsultingActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(MarketPlaceSubConsultingActivity instance) {
        // The inherited fragment injectors are set first and the subclass's own field last. Every
        // provider's get() runs on each call, so a provider that builds new objects gives each
        // activity its own.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Static, so a caller that already has a factory can set the field without a provider. It
     * assigns directly with no null check.
     */
    public static void injectViewModelFactory(MarketPlaceSubConsultingActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
