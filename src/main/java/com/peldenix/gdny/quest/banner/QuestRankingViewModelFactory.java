/*
 * Supplies TodayBestViewModel objects to injection from a local repository provider and a quest
 * repository provider. get() delegates to provideInstance, which resolves both providers and
 * constructs the view model. create() builds the factory itself, and
 * newQuestHomeQuestRankingViewModel constructs directly from repositories already in hand.
 */
package com.peldenix.gdny.quest.banner;

import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.quest.QuestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestRankingViewModelFactory implements Factory<TodayBestViewModel> {
  private final Provider<LocalRepository> localRepository;

  private final Provider<QuestRepository> questRepository;

  public QuestRankingViewModelFactory(Provider<LocalRepository> localRepository, Provider<QuestRepository> questRepository) {
    this.localRepository = localRepository;
    this.questRepository = questRepository;
  }

  /**
   * Returns a fresh TodayBestViewModel on every call, reading both providers at call time rather
   * than at construction.
   */
  @Override
  public TodayBestViewModel get() {
    return provideInstance(localRepository, questRepository);
  }

  public static TodayBestViewModel provideInstance(Provider<LocalRepository> localRepository, Provider<QuestRepository> questRepository) {
    // Local repository goes first, then quest repository, matching the constructor.
    return new TodayBestViewModel(localRepository.get(), questRepository.get());
  }

  public static QuestRankingViewModelFactory create(Provider<LocalRepository> localRepository, Provider<QuestRepository> questRepository) {
    return new QuestRankingViewModelFactory(localRepository, questRepository);
  }

  public static TodayBestViewModel newQuestHomeQuestRankingViewModel(LocalRepository localRepository,
      QuestRepository questRepository) {
    return new TodayBestViewModel(localRepository, questRepository);
  }
}
