/*
 * Supplies SchoolRankingViewModel objects to injection from a local repository provider and a
 * quest repository provider. get() delegates to provideInstance, which resolves both providers and
 * calls the constructor. create() builds the factory, and newQuestHomeSchoolRankingViewModel
 * constructs straight from repositories the caller already holds.
 */
package com.peldenix.gdny.quest.banner;

import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.quest.QuestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolRankingViewModelFactory implements Factory<SchoolRankingViewModel> {
  private final Provider<LocalRepository> localRepository;

  private final Provider<QuestRepository> questRepository;

  public SchoolRankingViewModelFactory(Provider<LocalRepository> localRepository, Provider<QuestRepository> questRepository) {
    this.localRepository = localRepository;
    this.questRepository = questRepository;
  }

  /**
   * A new SchoolRankingViewModel is made on every call, and both providers are read only at that
   * moment.
   */
  @Override
  public SchoolRankingViewModel get() {
    return provideInstance(localRepository, questRepository);
  }

  public static SchoolRankingViewModel provideInstance(Provider<LocalRepository> localRepository, Provider<QuestRepository> questRepository) {
    // Local repository first, then quest repository, as the constructor expects.
    return new SchoolRankingViewModel(localRepository.get(), questRepository.get());
  }

  public static SchoolRankingViewModelFactory create(Provider<LocalRepository> localRepository, Provider<QuestRepository> questRepository) {
    return new SchoolRankingViewModelFactory(localRepository, questRepository);
  }

  public static SchoolRankingViewModel newQuestHomeSchoolRankingViewModel(LocalRepository localRepository,
      QuestRepository questRepository) {
    return new SchoolRankingViewModel(localRepository, questRepository);
  }
}
