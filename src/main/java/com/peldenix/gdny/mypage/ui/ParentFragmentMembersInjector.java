package com.peldenix.gdny.mypage.ui;

import androidx.fragment.app.Fragment;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injects a ProfileFragment with a child fragment injector, the local repository and the view
 * model factory.
 */
public final class ParentFragmentMembersInjector implements MembersInjector<ProfileFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<LocalRepository> localRepositoryProvider;
    private final Provider<MyPageViewModelFactory> viewModelFactoryProvider;

    public ParentFragmentMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> provider, Provider<LocalRepository> provider2, Provider<MyPageViewModelFactory> provider3) {
        this.childFragmentInjectorProvider = provider;
        this.localRepositoryProvider = provider2;
        this.viewModelFactoryProvider = provider3;
    }

    public static MembersInjector<ProfileFragment> create(Provider<DispatchingAndroidInjector<Fragment>> provider, Provider<LocalRepository> provider2, Provider<MyPageViewModelFactory> provider3) {
        return new ParentFragmentMembersInjector(provider, provider2, provider3);
    }

    public static void injectLocalRepository(ProfileFragment profileFragment, LocalRepository localRepository) {
        profileFragment.localRepository = localRepository;
    }

    public static void injectViewModelFactory(ProfileFragment profileFragment, MyPageViewModelFactory myPageViewModelFactory) {
        profileFragment.viewModelFactory = myPageViewModelFactory;
    }

    @Override
    public void injectMembers(ProfileFragment profileFragment) {
        // The child fragment injector is set first so it is in place before any child fragment
        // asks for injection through this fragment.
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(profileFragment, this.childFragmentInjectorProvider.get());
        injectLocalRepository(profileFragment, this.localRepositoryProvider.get());
        injectViewModelFactory(profileFragment, this.viewModelFactoryProvider.get());
    }
}
