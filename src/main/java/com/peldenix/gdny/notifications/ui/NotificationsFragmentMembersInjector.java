/*
 * Prepares a TwilioChatChannelFragment before use by filling its child fragment injector, its
 * legacy Repository, its LocalRepository and its ViewModelProvider.Factory. Each value comes from
 * its own Provider, stored at construction. injectMembers first hands the fragment injector to the
 * library's DaggerFragment setter and then calls this class's three static setters, reading every
 * Provider once per call.
 */
package com.peldenix.gdny.notifications.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Targets TwilioChatChannelFragment, although the class name refers to notifications.
 */
public final class NotificationsFragmentMembersInjector implements MembersInjector<TwilioChatChannelFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<Repository> repositoryProvider;

    private final Provider<LocalRepository> localRepositoryProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Providers are stored in the order given; create forwards them unchanged.
     */
    public NotificationsFragmentMembersInjector(
        Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
        Provider<Repository> repositoryProvider,
        Provider<LocalRepository> localRepositoryProvider,
        Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.repositoryProvider = repositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<TwilioChatChannelFragment> create(
        Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
        Provider<Repository> repositoryProvider,
        Provider<LocalRepository> localRepositoryProvider,
        Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new NotificationsFragmentMembersInjector(fragmentInjectorProvider, repositoryProvider, localRepositoryProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(TwilioChatChannelFragment instance) {
        // The injector goes through DaggerFragment_MembersInjector, which requires
        // TwilioChatChannelFragment to extend the library's DaggerFragment. Setting it first means
        // the child injector is in place before the fields this class owns are assigned.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjectorProvider.get());
        // If any get() throws, only the fields assigned before it have been set.
        injectRepository(instance, repositoryProvider.get());
        injectLocalRepository(instance, localRepositoryProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Assigns the argument unchecked; each call overwrites the previous value.
     */
    public static void injectRepository(TwilioChatChannelFragment instance, Repository repository) {
        instance.repository = repository;
    }

    public static void injectLocalRepository(TwilioChatChannelFragment instance,
        LocalRepository localRepository) {
        instance.localRepository = localRepository;
    }

    /**
     * The factory must be set before the fragment creates view models from viewModelFactory.
     */
    public static void injectViewModelFactory(TwilioChatChannelFragment instance,
        ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
