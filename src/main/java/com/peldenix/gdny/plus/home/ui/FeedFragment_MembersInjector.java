/*
 * Injects five values into a PlusAllQnaFragment: the child fragment injector, a LocalRepository, a
 * BoardMapper, a ViewModel factory and an RxPermissions instance. injectMembers pulls each value
 * from its provider in that order. The first goes through DaggerFragment's helper, so the fragment
 * must extend dagger.android.support.DaggerFragment, and the other four go through this class's
 * static setters. Those setters assign fields directly and can be used alone to replace one value.
 */
package com.peldenix.gdny.plus.home.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.feed.model.BoardMapper;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FeedFragment_MembersInjector implements MembersInjector<PlusAllQnaFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

    private final Provider<LocalRepository> localRepository;

    private final Provider<BoardMapper> feedViewModelMapper;

    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    /**
     * Held as a provider of RxPermissions and resolved only during injectMembers; whether each
     * injection gets a new RxPermissions depends on its binding's scope.
     */
    private final Provider<com.tbruyelle.rxpermissions2.RxPermissions> rxPermissions;

    public FeedFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
            Provider<LocalRepository> localRepository, Provider<BoardMapper> feedViewModelMapper,
            Provider<ViewModelProvider.Factory> viewModelFactory, Provider<com.tbruyelle.rxpermissions2.RxPermissions> rxPermissions) {
        this.fragmentInjector = fragmentInjector;
        this.localRepository = localRepository;
        this.feedViewModelMapper = feedViewModelMapper;
        this.viewModelFactory = viewModelFactory;
        this.rxPermissions = rxPermissions;
    }

    @Override
    public void injectMembers(PlusAllQnaFragment instance) {
        // The child injector is set before the fields of the fragment's own class; a provider that
        // throws leaves later fields unset.
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector.get());
        injectLocalRepository(instance, localRepository.get());
        injectFeedViewModelMapper(instance, feedViewModelMapper.get());
        injectViewModelFactory(instance, viewModelFactory.get());
        injectRxPermissions(instance, rxPermissions.get());
    }

    public static MembersInjector<PlusAllQnaFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
            Provider<LocalRepository> localRepository, Provider<BoardMapper> feedViewModelMapper,
            Provider<ViewModelProvider.Factory> viewModelFactory, Provider<com.tbruyelle.rxpermissions2.RxPermissions> rxPermissions) {
        // Builds the same injector as the constructor, returned as a MembersInjector; argument
        // order follows the constructor.
        return new FeedFragment_MembersInjector(fragmentInjector, localRepository, feedViewModelMapper, viewModelFactory, rxPermissions);
    }

    public static void injectLocalRepository(PlusAllQnaFragment instance,
            LocalRepository localRepository) {
        instance.localRepository = localRepository;
    }

    /**
     * Assigns the BoardMapper without a null check; a null argument leaves the field null.
     */
    public static void injectFeedViewModelMapper(PlusAllQnaFragment instance,
            BoardMapper feedViewModelMapper) {
        instance.feedViewModelMapper = feedViewModelMapper;
    }

    public static void injectViewModelFactory(PlusAllQnaFragment instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectRxPermissions(PlusAllQnaFragment instance,
            com.tbruyelle.rxpermissions2.RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
