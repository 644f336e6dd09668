/*
 * Injects a SubHomeQnaActivity with two fragment dispatching injectors and a view-model factory.
 * The support-library and framework fragment injectors are stored through
 * DaggerAppCompatActivity_MembersInjector, so the activity must be a DaggerAppCompatActivity
 * subtype for those calls to compile. Only the factory has a setter in this class. On each call,
 * injectMembers calls get() once on each provider, in constructor order.
 */
package com.peldenix.gdny.subhome.qna.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SubHomeQnaActivityMembersInjector implements MembersInjector<SubHomeQnaActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Provider of injectors for the platform android.app.Fragment type. It is kept apart from the
   * AndroidX one above because the two fragment classes are unrelated types.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SubHomeQnaActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Arguments follow the constructor's order: support injector, framework injector, factory.
   */
  public static MembersInjector<SubHomeQnaActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return
        new SubHomeQnaActivityMembersInjector(
            supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SubHomeQnaActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain assignment, so a null factory is stored as is.
   */
  public static void injectViewModelFactory(SubHomeQnaActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
