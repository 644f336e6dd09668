package com.peldenix.gdny.post.rawtext.question;

import com.peldenix.gdny.repository.legacy.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RawTextViewModel from a repository provider. Although the class is named for search
 * questions, the type it returns is RawTextViewModel.
 */
public final class SearchQuestionsViewModelFactory implements Factory<RawTextViewModel> {
  private final Provider<Repository> repositoryProvider;

  public SearchQuestionsViewModelFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RawTextViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static RawTextViewModel provideInstance(Provider<Repository> repositoryProvider) {
    return new RawTextViewModel(repositoryProvider.get());
  }

  public static SearchQuestionsViewModelFactory create(Provider<Repository> repositoryProvider) {
    return new SearchQuestionsViewModelFactory(repositoryProvider);
  }

  /**
   * Bypasses the provider, so the caller decides which repository instance to pass.
   */
  public static RawTextViewModel newSearchQuestionsViewModel(Repository repository) {
    return new RawTextViewModel(repository);
  }
}
