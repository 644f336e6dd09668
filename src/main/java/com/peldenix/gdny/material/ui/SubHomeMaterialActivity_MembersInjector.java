/*
 * Fills three injectable fields of SubHomeMaterialActivity: a LocalRepository, a
 * MaterialPickViewModel and a ViewModelProvider.Factory. The three providers are held from
 * construction, and injectMembers pulls one value from each and hands it to the matching static
 * setter, which assigns the field directly. The static setters can also be called alone to set a
 * single field without going through the providers.
 */
package com.peldenix.gdny.material.ui;

import androidx.lifecycle.ViewModelProvider;

import app.material.pick.MaterialPickViewModel;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubHomeMaterialActivity_MembersInjector implements MembersInjector<SubHomeMaterialActivity> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<MaterialPickViewModel> viewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SubHomeMaterialActivity_MembersInjector(Provider<LocalRepository> localRepositoryProvider,
      Provider<MaterialPickViewModel> viewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SubHomeMaterialActivity> create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<MaterialPickViewModel> viewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SubHomeMaterialActivity_MembersInjector(localRepositoryProvider, viewModelProvider, viewModelFactoryProvider);
  }

  /**
   * Writes the field directly with no check, so a null argument is stored as is and the field must
   * stay reachable from this package.
   */
  public static void injectLocalRepository(SubHomeMaterialActivity instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectViewModel(SubHomeMaterialActivity instance,
      MaterialPickViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewModelFactory(SubHomeMaterialActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

    @Override
    public void injectMembers(SubHomeMaterialActivity instance) {
        // Each provider's get() runs once per injectMembers call, and the values are assigned in
        // the order the fields are declared.
        injectLocalRepository(instance, localRepositoryProvider.get());
        injectViewModel(instance, viewModelProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
