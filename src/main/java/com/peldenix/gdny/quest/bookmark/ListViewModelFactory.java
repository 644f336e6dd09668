/*
 * Builds QuestListViewModel objects from four repository providers: local, channel, quest, then
 * the legacy Repository. get() hands its stored providers to the static provideInstance, which
 * resolves each provider only at that moment. Each get() therefore asks every provider again, so
 * whether view models share repositories is decided by the providers, not here. create() builds
 * the factory from providers, and newQuestListViewModel skips providers entirely when the
 * repositories are already at hand.
 */
package com.peldenix.gdny.quest.bookmark;

import com.peldenix.gdny.repository.channel.ChannelRepository;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.quest.QuestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListViewModelFactory implements Factory<QuestListViewModel> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<QuestRepository> questRepositoryProvider;

  private final Provider<Repository> repositoryProvider;

  /**
   * Only stores the providers; no repository is resolved until get() or provideInstance runs.
   */
  public ListViewModelFactory(Provider<LocalRepository> localRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<QuestRepository> questRepositoryProvider,
      Provider<Repository> repositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.questRepositoryProvider = questRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QuestListViewModel get() {
    // Passes the stored providers through in constructor order, so the static and instance paths
    // build the view model the same way.
    return provideInstance(localRepositoryProvider, channelRepositoryProvider, questRepositoryProvider, repositoryProvider);
  }

  public static QuestListViewModel provideInstance(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<QuestRepository> questRepositoryProvider,
      Provider<Repository> repositoryProvider) {
    // Providers are resolved left to right, so the local repository is requested first and the
    // legacy Repository last. An exception from any provider aborts construction before the view
    // model exists.
    return new QuestListViewModel(localRepositoryProvider.get(), channelRepositoryProvider.get(), questRepositoryProvider.get(), repositoryProvider.get());
  }

  public static ListViewModelFactory create(Provider<LocalRepository> localRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<QuestRepository> questRepositoryProvider,
      Provider<Repository> repositoryProvider) {
    return new ListViewModelFactory(localRepositoryProvider, channelRepositoryProvider, questRepositoryProvider, repositoryProvider);
  }

  /**
   * Builds the view model from ready repositories, for callers that already hold them and need no
   * provider lookup.
   */
  public static QuestListViewModel newQuestListViewModel(LocalRepository localRepository,
      ChannelRepository channelRepository, QuestRepository questRepository,
      Repository repository) {
    return new QuestListViewModel(localRepository, channelRepository, questRepository, repository);
  }
}
