/*
 * Injects three dependencies into a LearnHomeFragment. injectMembers first gives a
 * DispatchingAndroidInjector to the DaggerFragment injector helper, which sets the injector that
 * child fragments use. It then writes the fragment's viewModelFactory and localRepository fields
 * through the static helpers. Each call resolves all three providers once, in that order.
 */
package app.quarovex.fragment.injection;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class QuarovexFragmentMembersInjector implements MembersInjector<LearnHomeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider;

  /**
   * Typed as the general ViewModelProvider.Factory, so the fragment receives whatever factory the
   * graph binds to that type.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public QuarovexFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<LearnHomeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new QuarovexFragmentMembersInjector(dispatchingInjectorProvider, viewModelFactoryProvider, localRepositoryProvider);
  }

  @Override
  public void injectMembers(LearnHomeFragment instance) {
    // This call requires LearnHomeFragment to extend DaggerFragment, whose child-fragment injector
    // field it sets before the fragment's own fields.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
  }

  /**
   * Static so that one field can be set without resolving the other providers.
   */
  public static void injectViewModelFactory(
      LearnHomeFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLocalRepository(
      LearnHomeFragment instance, LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }
}
