/*
 * Sets four dependency fields on a LandeMexListFragment. injectMembers fetches one value from each
 * stored provider and hands it to the matching public static inject method, which assigns the
 * field. The static methods can also be called alone to set a single field from a value already in
 * hand. Unlike the home-fragment injector beside it, this class sets no base-class field.
 */
package com.peldenix.gdny.fifteen_qna.home.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import feed.fifteen.cache.QnaMemoryCache;

import javax.inject.Provider;

/**
 * Field injector for LandeMexListFragment, despite the class name. It sets four fields: the
 * fragment dispatcher, the view model factory, the local repository and the QnaMemoryCache.
 */
public final class HomeFragmentMembersInjector implements MembersInjector<LandeMexListFragment> {
  /**
   * Providers are kept rather than values, so nothing is read at construction and each
   * injectMembers call asks them again.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<QnaMemoryCache> landeMexRepositoryProvider;

  public HomeFragmentMembersInjector(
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
   * Static factory that does the same as the constructor and returns the interface type.
   */
  public static MembersInjector<LandeMexListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<QnaMemoryCache> landeMexRepositoryProvider) {
    return new HomeFragmentMembersInjector(fragmentDispatchingAndroidInjectorProvider, viewModelFactoryProvider, localRepositoryProvider, landeMexRepositoryProvider);
  }

  /**
   * Stores the QnaMemoryCache in the field named landeMexRepository; that field and the others
   * assigned here must not be private.
   */
  public static void injectLandeMexRepository(LandeMexListFragment instance,
      QnaMemoryCache landeMexRepository) {
    instance.landeMexRepository = landeMexRepository;
  }

  /**
   * Like the other inject methods, this is a plain field write: passing null stores null, and a
   * second call overwrites the first value.
   */
  public static void injectFragmentDispatchingAndroidInjector(LandeMexListFragment instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectLocalRepository(LandeMexListFragment instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectViewModelFactory(LandeMexListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Fills the fields in the order dispatcher, view model factory, local repository,
   * QnaMemoryCache. If a provider's get() throws, the fields before it stay set and those after it
   * are left untouched.
   */
  @Override
  public void injectMembers(LandeMexListFragment instance) {
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectLandeMexRepository(instance, landeMexRepositoryProvider.get());
  }
}
