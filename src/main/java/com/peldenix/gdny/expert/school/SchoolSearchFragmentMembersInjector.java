/*
 * Gives a SchoolSearchFragment its ViewModelProvider.Factory, taken from one Provider when
 * injectMembers runs and written straight into the fragment's field.
 */
package com.peldenix.gdny.expert.school;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolSearchFragmentMembersInjector implements MembersInjector<SchoolSearchFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SchoolSearchFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SchoolSearchFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SchoolSearchFragmentMembersInjector(viewModelFactoryProvider);
  }

  /**
   * Can be used on its own to set the factory without a Provider; neither argument is checked.
   */
  public static void injectViewModelFactory(SchoolSearchFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * If the provider throws, the fragment's factory is left unset.
   */
  @Override
  public void injectMembers(SchoolSearchFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
