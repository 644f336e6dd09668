/*
 * Makes PopularQuestionViewModel objects from a ProfileAskRepository provider. get() defers to
 * provideInstance, which reads the provider and calls the constructor, so each call returns a new
 * view model.
 */
package com.peldenix.gdny.mypage.qna;

import com.peldenix.gdny.repository.profile.ProfileAskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The result type is PopularQuestionViewModel, which all the creating methods return.
 */
public final class AskPopular15sMoreViewModel_Factory implements Factory<PopularQuestionViewModel> {
  private final Provider<ProfileAskRepository> repositoryProvider;

  public AskPopular15sMoreViewModel_Factory(Provider<ProfileAskRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PopularQuestionViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static PopularQuestionViewModel provideInstance(
      Provider<ProfileAskRepository> repositoryProvider) {
    return new PopularQuestionViewModel(repositoryProvider.get());
  }

  public static AskPopular15sMoreViewModel_Factory create(
      Provider<ProfileAskRepository> repositoryProvider) {
    return new AskPopular15sMoreViewModel_Factory(repositoryProvider);
  }

  /**
   * Takes the repository directly, for callers that do not go through a provider.
   */
  public static PopularQuestionViewModel newAskPopular15sMoreViewModel(
      ProfileAskRepository repository) {
    return new PopularQuestionViewModel(repository);
  }
}
