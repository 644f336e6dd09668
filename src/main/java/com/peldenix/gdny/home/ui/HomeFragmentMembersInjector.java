/*
 * Sets three fields of a HomeFragment: repository, localRepository and viewModelFactory, each from
 * its own Provider. injectMembers reads every provider once per call, in that order, and hands
 * each value to a static setter that writes the field.
 */
package com.peldenix.gdny.home.ui;

import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  /**
   * Typed as the general ViewModelProvider.Factory, so any factory implementation bound for that
   * type can be supplied.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HomeFragmentMembersInjector(Provider<Repository> repositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<Repository> repositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HomeFragmentMembersInjector(repositoryProvider, localRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // If a get() throws, the fields set earlier in this sequence keep their new values and the
    // later ones are untouched.
    injectRepository(instance, repositoryProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectRepository(HomeFragment instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectLocalRepository(HomeFragment instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  /**
   * Like the other setters, it writes the field directly and accepts null without a check.
   */
  public static void injectViewModelFactory(HomeFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
