/*
 * Sets four fields on a ChatMeetMessagesFragment. Three of them, the repository, mapper and
 * client, belong to BaseChatFragment and are set through that class's static setters; the fourth,
 * the view model factory, is set here. injectMembers queries each provider once, in that order, so
 * the inherited fields are already filled when the factory is assigned. This injector holds all
 * four providers itself and never builds a BaseChatMessageFragment_MembersInjector.
 */
package com.peldenix.gdny.chat.message.ui;

import androidx.lifecycle.ViewModelProvider;

import app.chat.client.basic.BasicClient;
import app.chat.room.MessageItemMapper;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatMeetMessagesFragment_MembersInjector implements MembersInjector<ChatMeetMessagesFragment> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<MessageItemMapper> viewModelMapperProvider;

  private final Provider<BasicClient> basicClientProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ChatMeetMessagesFragment_MembersInjector(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<MessageItemMapper> viewModelMapperProvider,
      Provider<BasicClient> basicClientProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.viewModelMapperProvider = viewModelMapperProvider;
    this.basicClientProvider = basicClientProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChatMeetMessagesFragment> create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<MessageItemMapper> viewModelMapperProvider,
      Provider<BasicClient> basicClientProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // The parameter order must match the constructor: repository, mapper, client, factory.
    return new ChatMeetMessagesFragment_MembersInjector(localRepositoryProvider, viewModelMapperProvider, basicClientProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChatMeetMessagesFragment instance) {
    // Reuses the base class's setters so the inherited fields are written the same way as for
    // BaseChatFragment.
    BaseChatMessageFragment_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    BaseChatMessageFragment_MembersInjector.injectViewModelMapper(instance, viewModelMapperProvider.get());
    BaseChatMessageFragment_MembersInjector.injectBasicClient(instance, basicClientProvider.get());
    // Runs last. If an earlier provider throws, the factory field is left untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Only sets the field this fragment adds; the inherited fields are handled by
   * BaseChatMessageFragment_MembersInjector.
   */
  public static void injectViewModelFactory(ChatMeetMessagesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
