/*
 * Injects four fields of a NewInterestActivity: a fragment DispatchingAndroidInjector, a
 * ViewModelProvider.Factory, a LocalRepository and a FirebaseAnalyticsHelper. The providers are
 * captured once at construction and read on every injectMembers call, one get() per field. Each
 * result goes straight to a static setter that assigns the field. Unlike the recommend-select
 * injector, this one takes the factory as the broad ViewModelProvider.Factory type and injects no
 * Repository.
 */
package com.peldenix.gdny.interest.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.util.FirebaseAnalyticsHelper;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewInterestActivityMembersInjector implements dagger.MembersInjector<NewInterestActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  /**
   * Supplies ViewModelProvider.Factory, assigned unchanged to the activity's viewModelFactory field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public NewInterestActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  /**
   * The parameter order mirrors the constructor, and since the four provider types are all
   * distinct, a misordered call is a compile error.
   */
  public static dagger.MembersInjector<NewInterestActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new NewInterestActivityMembersInjector(fragmentDispatchingAndroidInjectorProvider, viewModelFactoryProvider, localRepositoryProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(NewInterestActivity instance) {
    // The fragment injector is set first, then the factory, the repository and the analytics
    // helper. A provider that throws stops the sequence and leaves the later fields as they were.
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectMFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(NewInterestActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  /**
   * Any ViewModelProvider.Factory implementation is accepted here, since no cast or type check is
   * made.
   */
  public static void injectViewModelFactory(NewInterestActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLocalRepository(NewInterestActivity instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectMFirebaseAnalyticsHelper(NewInterestActivity instance,
      FirebaseAnalyticsHelper mFirebaseAnalyticsHelper) {
    // The value is assigned directly, so a null helper is stored as null.
    instance.mFirebaseAnalyticsHelper = mFirebaseAnalyticsHelper;
  }
}
