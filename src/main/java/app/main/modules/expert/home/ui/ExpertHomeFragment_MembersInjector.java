/*
 * Fills the injectable fields of an ExpertHomeFragment that already exists. injectMembers resolves
 * three providers. It sets the child fragment injector through DaggerFragment_MembersInjector,
 * then writes the LocalRepository and ViewModelProvider.Factory straight into the fragment's
 * fields. The static inject methods let a caller set a single field with a value it already holds.
 * The fragment lives in another package, so those fields must stay public for the direct
 * assignments to compile.
 */
package app.main.modules.expert.home.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.expert.feeds.ui.ExpertHomeFragment;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ExpertHomeFragment_MembersInjector implements MembersInjector<ExpertHomeFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<LocalRepository> localRepositoryProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ExpertHomeFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<LocalRepository> localRepositoryProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<ExpertHomeFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<LocalRepository> localRepositoryProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new ExpertHomeFragment_MembersInjector(childFragmentInjectorProvider, localRepositoryProvider,
                viewModelFactoryProvider);
    }

    /**
     * Plain field write with no null check; whatever value is passed, null included, is stored as
     * is.
     */
    public static void injectLocalRepository(ExpertHomeFragment fragment, LocalRepository localRepository) {
        fragment.localRepository = localRepository;
    }

    public static void injectViewModelFactory(ExpertHomeFragment fragment,
            ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(ExpertHomeFragment fragment) {
        // Order only decides when each provider is resolved: child injector first, then
        // repository, then view model factory. None of these writes reads another field.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, childFragmentInjectorProvider.get());
        injectLocalRepository(fragment, localRepositoryProvider.get());
        injectViewModelFactory(fragment, viewModelFactoryProvider.get());
    }
}
