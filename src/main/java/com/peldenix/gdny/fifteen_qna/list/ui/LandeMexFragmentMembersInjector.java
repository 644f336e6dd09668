/*
 * Fills four fields on a LandeMexFragment. injectMembers reads each stored provider once and
 * passes the value to a public static inject method that writes the field. The order is
 * dispatcher, view model factory, QnaMemoryCache, then local repository. This matches the
 * constructor's parameter order, not the order the other fragment injectors use.
 */
package com.peldenix.gdny.fifteen_qna.list.ui;

import androidx.fragment.app.Fragment;

import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.util.aac_view_model_factory.CommonViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import feed.fifteen.cache.QnaMemoryCache;

import javax.inject.Provider;

/**
 * Fills four fields on LandeMexFragment. Its view model factory is the concrete
 * CommonViewModelFactory type, not ViewModelProvider.Factory.
 */
public final class LandeMexFragmentMembersInjector implements MembersInjector<LandeMexFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<CommonViewModelFactory> viewModelFactoryProvider;

  private final Provider<QnaMemoryCache> landeMexRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  /**
   * Parameter order is dispatcher, view model factory, QnaMemoryCache, local repository. The two
   * repository providers have distinct types, so swapping them would not compile.
   */
  public LandeMexFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<CommonViewModelFactory> viewModelFactoryProvider,
      Provider<QnaMemoryCache> landeMexRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.landeMexRepositoryProvider = landeMexRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  /**
   * Same as the constructor, returned as a MembersInjector.
   */
  public static MembersInjector<LandeMexFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<CommonViewModelFactory> viewModelFactoryProvider,
      Provider<QnaMemoryCache> landeMexRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new LandeMexFragmentMembersInjector(fragmentDispatchingAndroidInjectorProvider, viewModelFactoryProvider, landeMexRepositoryProvider, localRepositoryProvider);
  }

  /**
   * Stores the QnaMemoryCache in the landeMexRepository field by direct assignment; null is stored
   * as given.
   */
  public static void injectLandeMexRepository(LandeMexFragment instance,
      QnaMemoryCache landeMexRepository) {
    instance.landeMexRepository = landeMexRepository;
  }

  public static void injectFragmentDispatchingAndroidInjector(LandeMexFragment instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectLocalRepository(LandeMexFragment instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  /**
   * Accepts only a CommonViewModelFactory, so the fragment's field must be of that type or one of
   * its supertypes.
   */
  public static void injectViewModelFactory(LandeMexFragment instance,
      CommonViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * If a provider's get() throws, fields set before it keep their new values and later ones are
   * left as they were. A null instance fails at the first write.
   */
  @Override
  public void injectMembers(LandeMexFragment instance) {
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLandeMexRepository(instance, landeMexRepositoryProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
  }
}
