/*
 * Fills the injectable fields of a QuestionReplyListFragment from four providers held since
 * construction: the child-fragment injector, the LocalRepository, the ViewModelProvider.Factory
 * and the RxPermissions instance. injectMembers pulls one value from each provider and writes it,
 * in that order, through static inject helpers that set the fragment's package-visible fields
 * directly. create is the factory entry point, and the static helpers can also be called alone to
 * set a single field.
 */
package com.peldenix.gdny.video15s.replylist.question.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuestionReplyListFragment_MembersInjector implements dagger.MembersInjector<QuestionReplyListFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;
    private final Provider<LocalRepository> localRepository;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<com.tbruyelle.rxpermissions2.RxPermissions> rxPermissions;

    public QuestionReplyListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector, Provider<LocalRepository> localRepository, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<com.tbruyelle.rxpermissions2.RxPermissions> rxPermissions) {
        this.childFragmentInjector = childFragmentInjector;
        this.localRepository = localRepository;
        this.viewModelFactory = viewModelFactory;
        this.rxPermissions = rxPermissions;
    }

    public static dagger.MembersInjector<QuestionReplyListFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector, Provider<LocalRepository> localRepository, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<com.tbruyelle.rxpermissions2.RxPermissions> rxPermissions) {
        return new QuestionReplyListFragment_MembersInjector(childFragmentInjector, localRepository, viewModelFactory, rxPermissions);
    }

    public static void injectLocalRepository(QuestionReplyListFragment instance, LocalRepository localRepository) {
        instance.localRepository = localRepository;
    }

    public static void injectRxPermissions(QuestionReplyListFragment instance, com.tbruyelle.rxpermissions2.RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }

    public static void injectViewModelFactory(QuestionReplyListFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(QuestionReplyListFragment instance) {
        // The child injector field belongs to the DaggerFragment base, so it is set through that
        // class's own injector helper rather than a helper declared here.
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, this.childFragmentInjector.get());
        // Each get() is called at injection time, so a provider that makes new objects yields a
        // fresh value for each injected fragment.
        injectLocalRepository(instance, this.localRepository.get());
        injectViewModelFactory(instance, this.viewModelFactory.get());
        injectRxPermissions(instance, this.rxPermissions.get());
    }
}
