/*
 * Injects a ViewModelProvider.Factory into NewSecretFilesActivity, the only field this injector
 * touches. injectMembers asks the single provider for a factory, and the static setter stores it
 * on the activity.
 */
package com.peldenix.gdny.secretfile.secretfiles.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSecretFilesActivityMembersInjector implements MembersInjector<NewSecretFilesActivity> {
  /**
   * The factory is injected, not a view model, so the activity builds its view models through it
   * later.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NewSecretFilesActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewSecretFilesActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NewSecretFilesActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewSecretFilesActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NewSecretFilesActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any earlier factory; no null check is made.
    instance.viewModelFactory = viewModelFactory;
  }
}
