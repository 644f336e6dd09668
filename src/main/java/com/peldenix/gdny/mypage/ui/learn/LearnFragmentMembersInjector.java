/*
 * Injects a LearnDeleteRequestDialog with a fragment injector, a LocalRepository and a
 * ViewModelProvider.Factory. injectMembers fetches each one from its provider and writes them in a
 * fixed order. The child fragment injector goes first, through the DaggerDialogFragment members
 * injector, followed by the local repository and the view model factory, which use the static
 * setters. Those setters assign fields directly and can be called on their own when the values are
 * already built.
 */
package com.peldenix.gdny.mypage.ui.learn;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LearnFragmentMembersInjector implements MembersInjector<LearnDeleteRequestDialog> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<LocalRepository> localRepositoryProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * The fragment injector has no setter of its own in this class. It is passed on through
     * dagger.android.support.DaggerDialogFragment_MembersInjector instead.
     */
    public LearnFragmentMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<LocalRepository> localRepositoryProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<LearnDeleteRequestDialog> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<LocalRepository> localRepositoryProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new LearnFragmentMembersInjector(supportFragmentInjectorProvider, localRepositoryProvider, viewModelFactoryProvider);
    }

    /**
     * This is static, so callers holding a LocalRepository can set it without a provider; the
     * value, null included, is stored unchanged.
     */
    public static void injectLocalRepository(LearnDeleteRequestDialog instance, LocalRepository localRepository) {
        instance.localRepository = localRepository;
    }

    public static void injectViewModelFactory(LearnDeleteRequestDialog instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(LearnDeleteRequestDialog instance) {
        // This call compiles because LearnDeleteRequestDialog extends the dagger.android
        // DaggerDialogFragment, whose setter fills the inherited child fragment injector field.
        // The dialog's own fields are set only after it.
        dagger.android.support.DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjectorProvider.get());
        injectLocalRepository(instance, localRepositoryProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
