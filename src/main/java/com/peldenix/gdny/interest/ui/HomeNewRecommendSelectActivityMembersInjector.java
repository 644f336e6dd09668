/*
 * Fills five fields of a HomeNewRecommendSelectActivity: a PickViewModelFactory, a
 * LocalRepository, a Repository, a fragment DispatchingAndroidInjector and a
 * FirebaseAnalyticsHelper. The constructor keeps one Provider per field. injectMembers asks each
 * provider for a value in a fixed order and passes it to the matching static setter. The setters
 * only assign, so other code can call them one at a time, for example to replace a single
 * dependency.
 */
package com.peldenix.gdny.interest.ui;

import androidx.fragment.app.Fragment;

import app.home.curate.PickViewModelFactory;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.util.FirebaseAnalyticsHelper;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeNewRecommendSelectActivityMembersInjector implements dagger.MembersInjector<HomeNewRecommendSelectActivity> {
  private final Provider<PickViewModelFactory> viewModelFactoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<Repository> repositoryProvider;

  /**
   * Supplies a DispatchingAndroidInjector for androidx Fragment, which is stored unchanged in the
   * activity's fragmentDispatchingAndroidInjector field.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public HomeNewRecommendSelectActivityMembersInjector(
      Provider<PickViewModelFactory> viewModelFactoryProvider,
      Provider<LocalRepository> localRepositoryProvider, Provider<Repository> repositoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  /**
   * The arguments are forwarded in the same order the constructor takes them. Because all five
   * provider types differ, reordering them fails to compile instead of wiring the wrong fields.
   */
  public static dagger.MembersInjector<HomeNewRecommendSelectActivity> create(
      Provider<PickViewModelFactory> viewModelFactoryProvider,
      Provider<LocalRepository> localRepositoryProvider, Provider<Repository> repositoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new HomeNewRecommendSelectActivityMembersInjector(viewModelFactoryProvider, localRepositoryProvider, repositoryProvider, fragmentDispatchingAndroidInjectorProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(HomeNewRecommendSelectActivity instance) {
    // Each get() runs just before its setter, and the five calls run top to bottom. If a provider
    // throws partway, the fields above it are already set and the fields below it stay unassigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectMFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  /**
   * The parameter is typed as PickViewModelFactory itself, not the general
   * ViewModelProvider.Factory, so only that class or its subclasses fit.
   */
  public static void injectViewModelFactory(HomeNewRecommendSelectActivity instance,
      PickViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLocalRepository(HomeNewRecommendSelectActivity instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectRepository(HomeNewRecommendSelectActivity instance,
      Repository repository) {
    instance.repository = repository;
  }

  /**
   * The assignment stores the injector reference and does not invoke it.
   */
  public static void injectFragmentDispatchingAndroidInjector(
      HomeNewRecommendSelectActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  /**
   * The setter's name follows the field's m-prefixed name, mFirebaseAnalyticsHelper, while the
   * provider field drops the prefix.
   */
  public static void injectMFirebaseAnalyticsHelper(HomeNewRecommendSelectActivity instance,
      FirebaseAnalyticsHelper mFirebaseAnalyticsHelper) {
    instance.mFirebaseAnalyticsHelper = mFirebaseAnalyticsHelper;
  }
}
