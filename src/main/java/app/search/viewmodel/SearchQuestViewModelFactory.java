/*
 * Supplies ChannelBookmarkViewModel instances that need a LocalRepository, a ChannelRepository and
 * a Repository. get() hands the three providers stored at construction to provideInstance.
 * provideInstance resolves them in the order local, channel, general repository and passes the
 * results to the constructor in that order. create() builds the factory from providers, and
 * newSearchQuestViewModel builds the view model from objects already resolved.
 */
package app.search.viewmodel;

import com.peldenix.gdny.repository.channel.ChannelRepository;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchQuestViewModelFactory implements Factory<ChannelBookmarkViewModel> {
  private final Provider<LocalRepository> localRepository;

  private final Provider<ChannelRepository> channelRepository;

  private final Provider<Repository> repository;

  /**
   * Only stores the providers, so no repository is obtained until get() runs.
   */
  public SearchQuestViewModelFactory(Provider<LocalRepository> localRepository,
      Provider<ChannelRepository> channelRepository, Provider<Repository> repository) {
    this.localRepository = localRepository;
    this.channelRepository = channelRepository;
    this.repository = repository;
  }

  @Override
  public ChannelBookmarkViewModel get() {
    return provideInstance(localRepository, channelRepository, repository);
  }

  public static SearchQuestViewModelFactory create(Provider<LocalRepository> localRepository,
      Provider<ChannelRepository> channelRepository, Provider<Repository> repository) {
    return new SearchQuestViewModelFactory(localRepository, channelRepository, repository);
  }

  public static ChannelBookmarkViewModel provideInstance(Provider<LocalRepository> localRepository,
      Provider<ChannelRepository> channelRepository, Provider<Repository> repository) {
    // Arguments are evaluated left to right, so a throwing provider stops the remaining ones from
    // being resolved and no view model is returned. Each successful call yields a new instance.
    return new ChannelBookmarkViewModel(localRepository.get(), channelRepository.get(), repository.get());
  }

  public static ChannelBookmarkViewModel newSearchQuestViewModel(LocalRepository localRepository,
      ChannelRepository channelRepository, Repository repository) {
    return new ChannelBookmarkViewModel(localRepository, channelRepository, repository);
  }
}
