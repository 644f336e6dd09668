/*
 * Fills the five dependency fields of a TutorHomeFragment. The child-fragment injector held by the
 * DaggerFragment base is set first, then a ViewModel factory, an RxPermissions, a GpsTracker and a
 * FirebaseAnalyticsHelper. Each value comes from a provider kept since construction, and get()
 * runs once per field on every injectMembers call. The static setters each write a single field
 * and can be used alone when the caller already has the value.
 */
package com.peldenix.gdny.tutor.home.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.util.FirebaseAnalyticsHelper;
import com.peldenix.gdny.util.GpsTracker;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TutorHomeFragmentMembersInjector implements MembersInjector<TutorHomeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<GpsTracker> gpsTrackerProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public TutorHomeFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<GpsTracker> gpsTrackerProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<TutorHomeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<GpsTracker> gpsTrackerProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new TutorHomeFragmentMembersInjector(
        fragmentInjectorProvider,
        viewModelFactoryProvider,
        rxPermissionsProvider,
        gpsTrackerProvider,
        firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(TutorHomeFragment instance) {
    // The base-class field goes in first, as Dagger orders supertypes before subtypes; a provider
    // that throws stops injection at that point, and the fields after it keep whatever they held
    // before.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectGpsTracker(instance, gpsTrackerProvider.get());
    // Written last, so it is the field left unset whenever any earlier get() in this method fails.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Each static setter is one plain assignment with no check, so a null argument is stored as is;
   * the target fields must be reachable from this package for the assignment to compile.
   */
  public static void injectViewModelFactory(TutorHomeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRxPermissions(TutorHomeFragment instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectGpsTracker(TutorHomeFragment instance, GpsTracker gpsTracker) {
    instance.gpsTracker = gpsTracker;
  }

  public static void injectFirebaseAnalyticsHelper(TutorHomeFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
