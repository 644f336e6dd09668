/*
 * The two providers are stored at construction and only read when injectMembers runs. It sets the
 * local repository first and the view model factory second. Each static inject method writes one
 * field directly, so both fields cannot be private, and either method can be called on its own.
 */
package com.peldenix.gdny.search.ui;

import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the local repository and the view model factory into SearchTotalFragment.
 */
public final class SearchTabFragmentMembersInjector implements MembersInjector<SearchTotalFragment> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SearchTabFragmentMembersInjector(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchTotalFragment> create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchTabFragmentMembersInjector(localRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchTotalFragment instance) {
    // get() runs on each injection, so repeated injections share an instance only if the provider
    // is scoped to return one.
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectLocalRepository(SearchTotalFragment instance, LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectViewModelFactory(SearchTotalFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
