/*
 * Sets four fields on a ChatMessagesFragment. The three it inherits from BaseChatFragment, the
 * repository, mapper and client, go through BaseChatMessageFragment_MembersInjector's static
 * setters, then the view model factory is assigned here. Each provider is read exactly once per
 * injectMembers call, in that fixed order. The injector stores all four providers itself rather
 * than holding a base injector.
 */
package com.peldenix.gdny.chat.message.ui;

import androidx.lifecycle.ViewModelProvider;

import app.chat.client.basic.BasicClient;
import app.chat.room.MessageItemMapper;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatMessagesFragment_MembersInjector implements MembersInjector<ChatMessagesFragment> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<MessageItemMapper> viewModelMapperProvider;

  private final Provider<BasicClient> basicClientProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ChatMessagesFragment_MembersInjector(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<MessageItemMapper> viewModelMapperProvider,
      Provider<BasicClient> basicClientProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.viewModelMapperProvider = viewModelMapperProvider;
    this.basicClientProvider = basicClientProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChatMessagesFragment> create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<MessageItemMapper> viewModelMapperProvider,
      Provider<BasicClient> basicClientProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Providers must arrive in constructor order: repository, mapper, client, factory.
    return new ChatMessagesFragment_MembersInjector(localRepositoryProvider, viewModelMapperProvider, basicClientProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChatMessagesFragment instance) {
    // The inherited fields are written first, so all three are in place before the factory is set.
    BaseChatMessageFragment_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    BaseChatMessageFragment_MembersInjector.injectViewModelMapper(instance, viewModelMapperProvider.get());
    BaseChatMessageFragment_MembersInjector.injectBasicClient(instance, basicClientProvider.get());
    // If any earlier get() throws, this line is never reached and the factory field keeps its
    // previous value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Handles only the field ChatMessagesFragment adds on top of BaseChatFragment.
   */
  public static void injectViewModelFactory(ChatMessagesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
