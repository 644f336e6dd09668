/*
 * Injection runs in a fixed order: first the child fragment injector through DaggerFragment's own
 * members injector, then the local repository and the view model factory through this class's
 * setters. MyPageFragment is passed to DaggerFragment's injector, so it must remain a
 * DaggerFragment subtype. Only the last two fields have setters here, because the child injector
 * field belongs to that base type.
 */
package com.peldenix.gdny.mypage.ui;

import androidx.fragment.app.Fragment;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injects a MyPageFragment with a child fragment injector, the local repository and the view
 * model factory.
 */
public final class ParentFragmentMembersInjector implements MembersInjector<MyPageFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<LocalRepository> localRepositoryProvider;
    /**
     * Typed as the concrete MyPageViewModelFactory rather than ViewModelProvider.Factory, so the
     * fragment field must accept that exact type.
     */
    private final Provider<MyPageViewModelFactory> viewModelFactoryProvider;

    public ParentFragmentMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> provider, Provider<LocalRepository> provider2, Provider<MyPageViewModelFactory> provider3) {
        this.childFragmentInjectorProvider = provider;
        this.localRepositoryProvider = provider2;
        this.viewModelFactoryProvider = provider3;
    }

    public static MembersInjector<MyPageFragment> create(Provider<DispatchingAndroidInjector<Fragment>> provider, Provider<LocalRepository> provider2, Provider<MyPageViewModelFactory> provider3) {
        return new ParentFragmentMembersInjector(provider, provider2, provider3);
    }

    public static void injectLocalRepository(MyPageFragment myPageFragment, LocalRepository localRepository) {
        myPageFragment.localRepository = localRepository;
    }

    public static void injectViewModelFactory(MyPageFragment myPageFragment, MyPageViewModelFactory myPageViewModelFactory) {
        myPageFragment.viewModelFactory = myPageViewModelFactory;
    }

    @Override
    public void injectMembers(MyPageFragment myPageFragment) {
        // The base-type field is set first, then the subclass fields. Each provider is asked
        // exactly once per injectMembers call.
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(myPageFragment, this.childFragmentInjectorProvider.get());
        injectLocalRepository(myPageFragment, this.localRepositoryProvider.get());
        injectViewModelFactory(myPageFragment, this.viewModelFactoryProvider.get());
    }
}
