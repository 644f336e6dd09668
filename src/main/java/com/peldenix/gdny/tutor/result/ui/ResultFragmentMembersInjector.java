/*
 * Fills a TutorResultFragment2 with three values: the child-fragment injector kept by the
 * DaggerFragment base, a ViewModel factory and a GpsTracker. The providers are fixed when the
 * injector is built, and injectMembers calls get() on each one every time it runs, writing the
 * fields in that order. The static setters let a caller assign one field directly from a value it
 * already holds.
 */
package com.peldenix.gdny.tutor.result.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.util.GpsTracker;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ResultFragmentMembersInjector implements MembersInjector<TutorResultFragment2> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GpsTracker> gpsTrackerProvider;

  public ResultFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GpsTracker> gpsTrackerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.gpsTrackerProvider = gpsTrackerProvider;
  }

  public static MembersInjector<TutorResultFragment2> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GpsTracker> gpsTrackerProvider) {
    return new ResultFragmentMembersInjector(
        fragmentInjectorProvider, viewModelFactoryProvider, gpsTrackerProvider);
  }

  @Override
  public void injectMembers(TutorResultFragment2 instance) {
    // The base-class field comes first; if this or a later get() throws, the GpsTracker field is
    // never reached.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGpsTracker(instance, gpsTrackerProvider.get());
  }

  public static void injectViewModelFactory(TutorResultFragment2 instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * One plain assignment with no null check; the field must be visible from this package for this
   * to compile.
   */
  public static void injectGpsTracker(TutorResultFragment2 instance, GpsTracker gpsTracker) {
    instance.gpsTracker = gpsTracker;
  }
}
