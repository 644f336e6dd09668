/*
 * Dagger factory that builds a ChatListViewModel from a local repository and a chat repository.
 * get hands its stored providers to the static provideInstance, which reads each provider once per
 * call, so every get returns a new view model. create wraps the two providers, and
 * newChatListViewModel-style construction without providers goes through
 * newTwilioChatChannelViewModel.
 */
package app.chat.notificationlist;

import com.peldenix.gdny.repository.chat.ChatRepository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwilioChatChannelViewModelFactory
    implements Factory<ChatListViewModel> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public TwilioChatChannelViewModelFactory(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public ChatListViewModel get() {
    return provideInstance(localRepositoryProvider, chatRepositoryProvider);
  }

  public static ChatListViewModel provideInstance(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    // The local repository is read before the chat repository, in the same order as the
    // constructor's parameters.
    return new ChatListViewModel(localRepositoryProvider.get(), chatRepositoryProvider.get());
  }

  public static TwilioChatChannelViewModelFactory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new TwilioChatChannelViewModelFactory(localRepositoryProvider, chatRepositoryProvider);
  }

  public static ChatListViewModel newTwilioChatChannelViewModel(LocalRepository localRepository,
      ChatRepository chatRepository) {
    return new ChatListViewModel(localRepository, chatRepository);
  }
}
