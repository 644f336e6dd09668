/*
 * Holds one provider per repository. get() delegates to the static provideInstance, which pulls a
 * value from each provider and calls the ChatViewModel constructor directly, with no
 * field-injection step. create wraps providers into a factory, and newChatMessagesViewModel takes
 * already-resolved repositories.
 */
package app.chat.room;

import com.peldenix.gdny.repository.chat.ChatRepository;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ChatViewModel from local, legacy and chat repositories.
 */
public final class ChatMessagesViewModelFactory implements Factory<ChatViewModel> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public ChatMessagesViewModelFactory(Provider<LocalRepository> localRepositoryProvider,
      Provider<Repository> repositoryProvider, Provider<ChatRepository> chatRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public ChatViewModel get() {
    // Every call builds a new ChatViewModel; whether repositories are shared across calls depends
    // on each provider's scope.
    return provideInstance(localRepositoryProvider, repositoryProvider, chatRepositoryProvider);
  }

  public static ChatViewModel provideInstance(Provider<LocalRepository> localRepositoryProvider,
      Provider<Repository> repositoryProvider, Provider<ChatRepository> chatRepositoryProvider) {
    // Arguments are evaluated left to right, so providers are read local, then legacy, then chat
    // repository, each once per view model.
    return new ChatViewModel(localRepositoryProvider.get(), repositoryProvider.get(), chatRepositoryProvider.get());
  }

  public static ChatMessagesViewModelFactory create(Provider<LocalRepository> localRepositoryProvider,
      Provider<Repository> repositoryProvider, Provider<ChatRepository> chatRepositoryProvider) {
    return new ChatMessagesViewModelFactory(localRepositoryProvider, repositoryProvider, chatRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold the three repositories.
   */
  public static ChatViewModel newChatMessagesViewModel(LocalRepository localRepository,
      Repository repository, ChatRepository chatRepository) {
    return new ChatViewModel(localRepository, repository, chatRepository);
  }
}
