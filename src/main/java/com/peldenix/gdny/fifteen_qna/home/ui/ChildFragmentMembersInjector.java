/*
 * Fills the dependency fields of a LandeMexHomeFragment from four providers that are stored at
 * construction. injectMembers asks each provider for a value and passes it to one of the public
 * static inject methods, which assign the field directly. The fragment dispatcher provider is
 * asked twice: once for the DaggerFragment base-class field and once for the fragment's own field.
 * Apart from the providers, no state is kept between calls.
 */
package com.peldenix.gdny.fifteen_qna.home.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import feed.fifteen.cache.QnaMemoryCache;

import javax.inject.Provider;

/**
 * Field injector for LandeMexHomeFragment, despite the class name. Unlike its sibling, it also
 * fills the child injector of the DaggerFragment base class.
 */
public final class ChildFragmentMembersInjector implements MembersInjector<LandeMexHomeFragment> {
  /**
   * This provider is queried twice per injection, once for each of the two dispatcher fields.
   * Whether both fields end up with the same object depends on how the provider is bound.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<QnaMemoryCache> landeMexRepositoryProvider;

  public ChildFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<QnaMemoryCache> landeMexRepositoryProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.landeMexRepositoryProvider = landeMexRepositoryProvider;
  }

  /**
   * Returns the same injector the constructor builds, typed as the MembersInjector interface.
   */
  public static MembersInjector<LandeMexHomeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<QnaMemoryCache> landeMexRepositoryProvider) {
    return new ChildFragmentMembersInjector(fragmentDispatchingAndroidInjectorProvider, viewModelFactoryProvider, localRepositoryProvider, landeMexRepositoryProvider);
  }

  /**
   * Assigns the field with no null check, so a null argument is stored as given. The fragment's
   * field must be visible from this package for the assignment to compile.
   */
  public static void injectLandeMexRepository(LandeMexHomeFragment instance,
      QnaMemoryCache landeMexRepository) {
    instance.landeMexRepository = landeMexRepository;
  }

  public static void injectFragmentDispatchingAndroidInjector(LandeMexHomeFragment instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectLocalRepository(LandeMexHomeFragment instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectViewModelFactory(LandeMexHomeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Each call asks every provider for a value again, so two injected fragments may share objects
   * or get separate ones, depending on the bindings. A null instance throws NullPointerException
   * at the first assignment.
   */
  @Override
  public void injectMembers(LandeMexHomeFragment instance) {
    // The DaggerFragment base class gets its child injector first.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectLandeMexRepository(instance, landeMexRepositoryProvider.get());
  }
}
