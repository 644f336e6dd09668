/*
 * Injects a PlusHomeFragment with its child fragment injector, a LocalRepository, a ViewModel
 * factory, an AppDatabase and a PlusPagerAdapter. injectMembers resolves the providers in that
 * order and hands the first to DaggerFragment's helper, so PlusHomeFragment must extend
 * dagger.android.support.DaggerFragment. The other four go to static setters that write the fields
 * directly. Each provider is consulted again on every injection.
 */
package com.peldenix.gdny.plus.home.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.teltevo.adapter.PlusPagerAdapter;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.search.database.AppDatabase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<PlusHomeFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

    private final Provider<LocalRepository> localRepository;

    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    /**
     * Provider of the AppDatabase; resolved during injectMembers and handed to the fragment as is.
     */
    private final Provider<AppDatabase> appDatabase;

    /**
     * Each injection calls get() here, so a fragment injected again may receive a different
     * PlusPagerAdapter unless the binding is scoped.
     */
    private final Provider<PlusPagerAdapter> viewPagerAdapter;

    public HomeFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
            Provider<LocalRepository> localRepository,
            Provider<ViewModelProvider.Factory> viewModelFactory, Provider<AppDatabase> appDatabase,
            Provider<PlusPagerAdapter> viewPagerAdapter) {
        this.fragmentInjector = fragmentInjector;
        this.localRepository = localRepository;
        this.viewModelFactory = viewModelFactory;
        this.appDatabase = appDatabase;
        this.viewPagerAdapter = viewPagerAdapter;
    }

    @Override
    public void injectMembers(PlusHomeFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector.get());
        injectLocalRepository(instance, localRepository.get());
        injectViewModelFactory(instance, viewModelFactory.get());
        injectAppDatabase(instance, appDatabase.get());
        // Last step: if an earlier provider throws, the adapter field is never set.
        injectViewPagerAdapter(instance, viewPagerAdapter.get());
    }

    public static MembersInjector<PlusHomeFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
            Provider<LocalRepository> localRepository,
            Provider<ViewModelProvider.Factory> viewModelFactory, Provider<AppDatabase> appDatabase,
            Provider<PlusPagerAdapter> viewPagerAdapter) {
        // Returns the same injector the constructor builds, typed as a MembersInjector.
        return new HomeFragment_MembersInjector(fragmentInjector, localRepository, viewModelFactory, appDatabase, viewPagerAdapter);
    }

    public static void injectLocalRepository(PlusHomeFragment instance,
            LocalRepository localRepository) {
        instance.localRepository = localRepository;
    }

    public static void injectViewModelFactory(PlusHomeFragment instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Direct assignment with no check; calling it alone swaps only the database reference.
     */
    public static void injectAppDatabase(PlusHomeFragment instance, AppDatabase appDatabase) {
        instance.appDatabase = appDatabase;
    }

    public static void injectViewPagerAdapter(PlusHomeFragment instance,
            PlusPagerAdapter viewPagerAdapter) {
        instance.viewPagerAdapter = viewPagerAdapter;
    }
}
