/*
 * Supplies SecretFileDetailIntroFragment with a LocalRepository and a SecretFileViewModel taken
 * from two providers. injectMembers reads each provider once and passes the results to the static
 * setters. The setters assign the fragment's fields directly, which requires those fields to be
 * reachable from this package, so they cannot be private.
 */
package com.peldenix.gdny.secretfile.secretfile_detail.ui;

import com.peldenix.gdny.repository.local.LocalRepository;

import app.secretfile.detail.rx.SecretFileViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecretFilesDetailMembersInjector implements MembersInjector<SecretFileDetailIntroFragment> {
  private final Provider<LocalRepository> localRepositoryProvider;

  /**
   * Its get() result is stored as-is in the fragment; this class does not build or scope the view
   * model itself.
   */
  private final Provider<SecretFileViewModel> viewModelProvider;

  public SecretFilesDetailMembersInjector(Provider<LocalRepository> localRepositoryProvider,
      Provider<SecretFileViewModel> viewModelProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SecretFileDetailIntroFragment> create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<SecretFileViewModel> viewModelProvider) {
    return new SecretFilesDetailMembersInjector(localRepositoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SecretFileDetailIntroFragment instance) {
    injectLocalRepository(instance, localRepositoryProvider.get());
    // The repository is set before the view model, and each call to injectMembers replaces both
    // fields with fresh get() results.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectLocalRepository(SecretFileDetailIntroFragment instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectViewModel(SecretFileDetailIntroFragment instance,
      SecretFileViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
