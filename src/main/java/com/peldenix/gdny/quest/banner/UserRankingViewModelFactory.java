/*
 * Supplies UserRankingViewModel objects to injection from a local repository provider and a quest
 * repository provider. get() passes both providers to provideInstance, which resolves them and
 * constructs the view model. create() builds the factory, and newQuestHomeUserRankingViewModel
 * constructs from repositories that are already resolved.
 */
package com.peldenix.gdny.quest.banner;

import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.quest.QuestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRankingViewModelFactory implements Factory<UserRankingViewModel> {
  private final Provider<LocalRepository> localRepository;

  private final Provider<QuestRepository> questRepository;

  public UserRankingViewModelFactory(Provider<LocalRepository> localRepository, Provider<QuestRepository> questRepository) {
    this.localRepository = localRepository;
    this.questRepository = questRepository;
  }

  /**
   * Every call yields a new UserRankingViewModel, with both providers read at call time, not at
   * construction.
   */
  @Override
  public UserRankingViewModel get() {
    return provideInstance(localRepository, questRepository);
  }

  public static UserRankingViewModel provideInstance(Provider<LocalRepository> localRepository, Provider<QuestRepository> questRepository) {
    // Local repository first, then quest repository, in constructor order.
    return new UserRankingViewModel(localRepository.get(), questRepository.get());
  }

  public static UserRankingViewModelFactory create(Provider<LocalRepository> localRepository, Provider<QuestRepository> questRepository) {
    return new UserRankingViewModelFactory(localRepository, questRepository);
  }

  public static UserRankingViewModel newQuestHomeUserRankingViewModel(LocalRepository localRepository,
      QuestRepository questRepository) {
    return new UserRankingViewModel(localRepository, questRepository);
  }
}
