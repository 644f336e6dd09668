/*
 * Builds QuestDetailViewModel instances for Dagger from four providers: Repository,
 * QuestRepository, ChannelRepository and BoardRepository. The constructor and create only store
 * the providers. get forwards them to the static provideInstance, which resolves each one and
 * passes the results to the view model constructor in that order. newQuestDetailViewModel does the
 * same with instances already resolved.
 */
package com.peldenix.gdny.quest.detail;

import com.peldenix.gdny.repository.board.BoardRepository;
import com.peldenix.gdny.repository.channel.ChannelRepository;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.quest.QuestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestDetailViewModelFactory implements Factory<QuestDetailViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<QuestRepository> questRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<BoardRepository> boardRepositoryProvider;

  public QuestDetailViewModelFactory(Provider<Repository> repositoryProvider,
      Provider<QuestRepository> questRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<BoardRepository> boardRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.questRepositoryProvider = questRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.boardRepositoryProvider = boardRepositoryProvider;
  }

  @Override
  public QuestDetailViewModel get() {
    // Nothing is cached, so each call resolves all four providers and builds a fresh view model.
    // Any sharing of repositories comes from the providers' own scopes.
    return provideInstance(repositoryProvider, questRepositoryProvider, channelRepositoryProvider, boardRepositoryProvider);
  }

  public static QuestDetailViewModel provideInstance(Provider<Repository> repositoryProvider,
      Provider<QuestRepository> questRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<BoardRepository> boardRepositoryProvider) {
    // Providers are resolved left to right in argument order. If one of them throws, the later
    // ones are never asked and no view model is built.
    return new QuestDetailViewModel(repositoryProvider.get(), questRepositoryProvider.get(), channelRepositoryProvider.get(), boardRepositoryProvider.get());
  }

  public static QuestDetailViewModelFactory create(Provider<Repository> repositoryProvider,
      Provider<QuestRepository> questRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<BoardRepository> boardRepositoryProvider) {
    return new QuestDetailViewModelFactory(repositoryProvider, questRepositoryProvider, channelRepositoryProvider, boardRepositoryProvider);
  }

  /**
   * Skips the providers entirely. The four arguments must keep the same order that provideInstance
   * uses for the constructor.
   */
  public static QuestDetailViewModel newQuestDetailViewModel(Repository repository,
      QuestRepository questRepository, ChannelRepository channelRepository,
      BoardRepository boardRepository) {
    return new QuestDetailViewModel(repository, questRepository, channelRepository, boardRepository);
  }
}
