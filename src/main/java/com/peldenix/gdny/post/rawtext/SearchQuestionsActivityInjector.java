package com.peldenix.gdny.post.rawtext;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.N;

import dagger.android.DispatchingAndroidInjector;

import d.b_2;

import javax.inject.Provider;

/**
 * Supplies both fragment dispatchers and the view model factory to SearchQuestionsActivity.
 * Support and framework fragments get separate DispatchingAndroidInjector instances because their
 * fragment types differ.
 */
public final class SearchQuestionsActivityInjector implements b_2<SearchQuestionsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<N.b_2> viewModelFactoryProvider;

  public SearchQuestionsActivityInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<N.b_2> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static b_2<SearchQuestionsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<N.b_2> viewModelFactoryProvider) {
    return new SearchQuestionsActivityInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchQuestionsActivity instance) {
    dagger.android.a.c_2.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    dagger.android.a.c_2.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the factory only; creating the view model is left to whoever uses it later.
   */
  public static void injectViewModelFactory(
      SearchQuestionsActivity instance, N.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
