/*
 * Builds MentionQuestionViewModel instances from a provided legacy Repository. get() delegates to
 * provideInstance, which reads the repository provider once per call and passes the value to the
 * constructor, so each get() creates a new view model.
 */
package com.peldenix.gdny.metion_question;

import com.peldenix.gdny.repository.legacy.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MentionQuestionViewModel_Factory implements Factory<MentionQuestionViewModel> {
  private final Provider<Repository> repositoryProvider;

  public MentionQuestionViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MentionQuestionViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static MentionQuestionViewModel provideInstance(Provider<Repository> repositoryProvider) {
    return new MentionQuestionViewModel(repositoryProvider.get());
  }

  public static MentionQuestionViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new MentionQuestionViewModel_Factory(repositoryProvider);
  }

  /**
   * Skips providers entirely and uses the given repository, for callers that already hold one.
   */
  public static MentionQuestionViewModel newMentionQuestionViewModel(Repository repository) {
    return new MentionQuestionViewModel(repository);
  }
}
