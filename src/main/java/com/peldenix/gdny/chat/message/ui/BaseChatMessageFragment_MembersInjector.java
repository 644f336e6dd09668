/*
 * Sets three fields on a BaseChatFragment: a LocalRepository, a MessageItemMapper and a
 * BasicClient. injectMembers reads one value from each stored provider and passes it to a static
 * setter. The ChatMeetMessagesFragment and ChatMessagesFragment injectors call these same static
 * setters to fill the fields those fragments receive from BaseChatFragment, then add their own.
 */
package com.peldenix.gdny.chat.message.ui;

import app.chat.client.basic.BasicClient;
import app.chat.room.MessageItemMapper;

import com.peldenix.gdny.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseChatMessageFragment_MembersInjector implements MembersInjector<BaseChatFragment> {
  private final Provider<LocalRepository> localRepositoryProvider;

  /**
   * Supplies the MessageItemMapper that ends up in the fragment's viewModelMapper field.
   */
  private final Provider<MessageItemMapper> viewModelMapperProvider;

  private final Provider<BasicClient> basicClientProvider;

  public BaseChatMessageFragment_MembersInjector(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<MessageItemMapper> viewModelMapperProvider,
      Provider<BasicClient> basicClientProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.viewModelMapperProvider = viewModelMapperProvider;
    this.basicClientProvider = basicClientProvider;
  }

  public static MembersInjector<BaseChatFragment> create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<MessageItemMapper> viewModelMapperProvider,
      Provider<BasicClient> basicClientProvider) {
    // The three providers must be passed in the same order as the constructor's parameters:
    // repository, mapper, client.
    return new BaseChatMessageFragment_MembersInjector(localRepositoryProvider, viewModelMapperProvider, basicClientProvider);
  }

  @Override
  public void injectMembers(BaseChatFragment instance) {
    // Fields are filled in a fixed order: repository, then mapper, then client. If one provider
    // throws, the fields after it keep their earlier values.
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectViewModelMapper(instance, viewModelMapperProvider.get());
    injectBasicClient(instance, basicClientProvider.get());
  }

  /**
   * Public and static so that the subclass injectors can set this inherited field without going
   * through this class's instance.
   */
  public static void injectLocalRepository(BaseChatFragment instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectViewModelMapper(BaseChatFragment instance,
      MessageItemMapper viewModelMapper) {
    instance.viewModelMapper = viewModelMapper;
  }

  /**
   * Like the other setters, this assigns the value as given, with no null check.
   */
  public static void injectBasicClient(BaseChatFragment instance, BasicClient basicClient) {
    instance.basicClient = basicClient;
  }
}
