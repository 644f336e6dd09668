/*
 * Injects dependencies into a TelteVoHomeFragment by assigning its fields directly from three
 * Dagger providers. injectMembers is the entry point. It first sets the child fragment injector
 * through the DaggerFragment members injector, then assigns an injector to the fragment's own
 * dispatching field, and finally sets the local repository and the view-model factory through the
 * static helpers. create builds the injector from the providers, and each static helper can also
 * be called alone to set one field.
 */
package app.homework.home.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.LocalRepository;
import app.feed.timeline2.TelteVoHomeFragment;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills the injectable fields of the homework page (TelteVoHomeFragment) from three providers.
 */
public final class HomeworkFragmentMembersInjector implements MembersInjector<TelteVoHomeFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<LocalRepository> localRepositoryProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public HomeworkFragmentMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<LocalRepository> localRepositoryProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<TelteVoHomeFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
                                                          Provider<LocalRepository> localRepositoryProvider,
                                                          Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new HomeworkFragmentMembersInjector(childFragmentInjectorProvider, localRepositoryProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(TelteVoHomeFragment instance) {
        // The child fragment injector provider is read twice: once for the DaggerFragment base
        // field and once for fragmentDispatchingAndroidInjector. The two fields hold the same
        // object only if the provider returns the same instance each time.
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, this.childFragmentInjectorProvider.get());
        instance.fragmentDispatchingAndroidInjector = this.childFragmentInjectorProvider.get();
        injectLocalRepository(instance, this.localRepositoryProvider.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    /**
     * The field is assigned directly, which requires it to be visible from this package, since the
     * fragment lives in another package.
     */
    public static void injectLocalRepository(TelteVoHomeFragment instance, LocalRepository localRepository) {
        instance.localRepository = localRepository;
    }

    public static void injectViewModelFactory(TelteVoHomeFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
