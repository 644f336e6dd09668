/*
 * Places a ViewModelProvider.Factory into an AlteRioCompleteListFragment. The single Provider kept
 * from construction is asked for a value on each injectMembers call. The static setter then writes
 * that value to the fragment's viewModelFactory field.
 */
package com.peldenix.gdny.photo_qna.question_list.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlteRioListFragment_MembersInjector implements MembersInjector<AlteRioCompleteListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AlteRioListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AlteRioCompleteListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AlteRioListFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(AlteRioCompleteListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment, so any factory already in the field is replaced.
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(AlteRioCompleteListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
