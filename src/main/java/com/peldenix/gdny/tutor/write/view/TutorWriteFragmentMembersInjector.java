/*
 * Fills a TutorWriteFragment from four providers. injectMembers hands the child fragment injector
 * to the DaggerFragment base first. It then sets rxPermissions, viewModelFactory and
 * tutorRepository in that order, drawing one value from each provider per call. The static inject
 * helpers write single fields directly and let a component skip the providers.
 */
package com.peldenix.gdny.tutor.write.view;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.tutor.TutorRepository;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TutorWriteFragmentMembersInjector implements MembersInjector<TutorWriteFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<RxPermissions> rxPermissionsProvider;
    private final Provider<TutorRepository> tutorRepositoryProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * The parameter order is fragment injector, permissions, view-model factory, repository, which
     * differs from the field declaration order; create takes the same order, and the distinct
     * types make a swap fail to compile.
     */
    public TutorWriteFragmentMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider2, Provider<RxPermissions> rxPermissionsProvider2, Provider<ViewModelProvider.Factory> viewModelFactoryProvider2, Provider<TutorRepository> tutorRepositoryProvider2) {
        this.fragmentInjectorProvider = fragmentInjectorProvider2;
        this.rxPermissionsProvider = rxPermissionsProvider2;
        this.viewModelFactoryProvider = viewModelFactoryProvider2;
        this.tutorRepositoryProvider = tutorRepositoryProvider2;
    }

    public static MembersInjector<TutorWriteFragment> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider2, Provider<RxPermissions> rxPermissionsProvider2, Provider<ViewModelProvider.Factory> viewModelFactoryProvider2, Provider<TutorRepository> tutorRepositoryProvider2) {
        return new TutorWriteFragmentMembersInjector(fragmentInjectorProvider2, rxPermissionsProvider2, viewModelFactoryProvider2, tutorRepositoryProvider2);
    }

    /**
     * Direct field writes like this one require rxPermissions, viewModelFactory and
     * tutorRepository on the fragment to stay non-private within this package.
     */
    public static void injectRxPermissions(TutorWriteFragment instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }

    public static void injectViewModelFactory(TutorWriteFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectTutorRepository(TutorWriteFragment instance, TutorRepository tutorRepository) {
        instance.tutorRepository = tutorRepository;
    }

    /**
     * Four provider lookups run on each call, so a provider that builds a new object per get gives
     * every injected fragment its own instance.
     */
    @Override
    public void injectMembers(TutorWriteFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, this.fragmentInjectorProvider.get());
        injectRxPermissions(instance, this.rxPermissionsProvider.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        injectTutorRepository(instance, this.tutorRepositoryProvider.get());
    }
}
