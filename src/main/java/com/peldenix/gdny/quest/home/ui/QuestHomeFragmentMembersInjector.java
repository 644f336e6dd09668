/*
 * Fills two fields of an existing QuestHomeFragment: the fragment-dispatching Android injector and
 * the ViewModelProvider.Factory. injectMembers resolves each provider once per call, in that
 * order, and passes each value to its own static setter, which assigns the field directly. Either
 * setter can be called alone to set one field. Whether fragments share instances depends only on
 * the providers' scope.
 */
package com.peldenix.gdny.quest.home.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuestHomeFragmentMembersInjector implements MembersInjector<QuestHomeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public QuestHomeFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QuestHomeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new QuestHomeFragmentMembersInjector(fragmentDispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QuestHomeFragment instance) {
    // The dispatching injector is set before the view model factory. If the first provider throws,
    // the factory field is left unset.
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(QuestHomeFragment instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    // Direct field write; the field must be accessible from this package.
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectViewModelFactory(QuestHomeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Stores the factory without a null check, so a null from the provider reaches the fragment
    // unchanged.
    instance.viewModelFactory = viewModelFactory;
  }
}
