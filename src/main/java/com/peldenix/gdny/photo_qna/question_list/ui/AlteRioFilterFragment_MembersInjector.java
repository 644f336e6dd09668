/*
 * Injects a ViewModelProvider.Factory and a LocalRepository into an AlteRioSolveListFragment. The
 * factory is declared as the general ViewModelProvider.Factory type, so whatever factory the
 * provider yields for that type is delivered. Providers are stored when the injector is built and
 * queried in injectMembers, factory first and then repository. Each value is passed to a static
 * setter that assigns the fragment's field.
 */
package com.peldenix.gdny.photo_qna.question_list.ui;

import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlteRioFilterFragment_MembersInjector implements MembersInjector<AlteRioSolveListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public AlteRioFilterFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<AlteRioSolveListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new AlteRioFilterFragment_MembersInjector(viewModelFactoryProvider, localRepositoryProvider);
  }

  public static void injectViewModelFactory(AlteRioSolveListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLocalRepository(AlteRioSolveListFragment instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  @Override
  public void injectMembers(AlteRioSolveListFragment instance) {
    // Both fields are overwritten on every call, so injecting the same fragment twice replaces
    // them with fresh get() results.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
  }
}
