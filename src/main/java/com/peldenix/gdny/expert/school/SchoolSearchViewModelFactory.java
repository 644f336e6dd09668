/*
 * Builds SchoolSearchViewModel instances around an ExpertRepository. get delegates to
 * provideInstance, which pulls a repository from the stored Provider and constructs a new view
 * model, so each get returns a fresh object.
 */
package com.peldenix.gdny.expert.school;

import com.peldenix.gdny.repository.expert.ExpertRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolSearchViewModelFactory implements Factory<SchoolSearchViewModel> {
  private final Provider<ExpertRepository> repositoryProvider;

  public SchoolSearchViewModelFactory(Provider<ExpertRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SchoolSearchViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static SchoolSearchViewModel provideInstance(Provider<ExpertRepository> repositoryProvider) {
    return new SchoolSearchViewModel(repositoryProvider.get());
  }

  public static SchoolSearchViewModelFactory create(
      Provider<ExpertRepository> repositoryProvider) {
    return new SchoolSearchViewModelFactory(repositoryProvider);
  }

  /**
   * Skips the Provider and wraps the given repository directly, for callers that already hold one.
   */
  public static SchoolSearchViewModel newSchoolSearchViewModel(ExpertRepository repository) {
    return new SchoolSearchViewModel(repository);
  }
}
