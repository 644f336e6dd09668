/*
 * Creates SearchQuestionsViewModel instances for Dagger, each built around a Repository taken from
 * the stored provider. get delegates to provideInstance, while newSearchQuestionsViewModel serves
 * callers that already have a Repository.
 */
package com.peldenix.gdny.post.rawtext.question;

import com.peldenix.gdny.post.rawtext.viewmodel.SearchQuestionsViewModel;
import com.peldenix.gdny.repository.legacy.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SearchQuestionsViewModel (generated under the name RawTextViewModel) from a repository
 * provider.
 */
public final class SearchQuestionsViewModelFactory implements Factory<SearchQuestionsViewModel> {
  private final Provider<Repository> repositoryProvider;

  public SearchQuestionsViewModelFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchQuestionsViewModel get() {
    return provideInstance(repositoryProvider);
  }

  /**
   * Calls get() on the provider each time, so every invocation yields a new view model; whether
   * the Repository is shared between them depends on the provider's binding.
   */
  public static SearchQuestionsViewModel provideInstance(Provider<Repository> repositoryProvider) {
    return new SearchQuestionsViewModel(repositoryProvider.get());
  }

  public static SearchQuestionsViewModelFactory create(Provider<Repository> repositoryProvider) {
    return new SearchQuestionsViewModelFactory(repositoryProvider);
  }

  public static SearchQuestionsViewModel newSearchQuestionsViewModel(Repository repository) {
    return new SearchQuestionsViewModel(repository);
  }
}
