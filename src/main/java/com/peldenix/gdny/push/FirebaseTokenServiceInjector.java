/*
 * Populates a FirebaseTokenService with six collaborators: an account interactor, the legacy,
 * local, Twilio voice and chat repositories, and a BasicClient. Providers for them arrive in one
 * fixed order through the constructor or create and are kept unchanged. injectMembers later
 * resolves each provider and passes the value to its own static setter in that same order. The
 * static setters also let callers that already hold a value assign a single field without any
 * provider.
 */
package com.peldenix.gdny.push;

import app.chat.client.basic.BasicClient;

import com.peldenix.gdny.repository.chat.ChatRepository;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.twilio.audio.TwilioVoiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseTokenServiceInjector implements MembersInjector<FirebaseTokenService> {
  /**
   * Only the provider is stored; the interactor itself is obtained when injectMembers calls get().
   */
  private final Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<TwilioVoiceRepository> twilioRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<BasicClient> basicClientProvider;

  /**
   * The six type arguments are all distinct, so reordering the arguments here or in create breaks
   * compilation instead of wiring the wrong object.
   */
  public FirebaseTokenServiceInjector(
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider,
      Provider<Repository> repositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TwilioVoiceRepository> twilioRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<BasicClient> basicClientProvider) {
    this.getGdnyAccountInteractorProvider = getGdnyAccountInteractorProvider;
    this.repositoryProvider = repositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.twilioRepositoryProvider = twilioRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.basicClientProvider = basicClientProvider;
  }

  public static MembersInjector<FirebaseTokenService> create(
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider,
      Provider<Repository> repositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<TwilioVoiceRepository> twilioRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<BasicClient> basicClientProvider) {
    return new FirebaseTokenServiceInjector(
        getGdnyAccountInteractorProvider,
        repositoryProvider,
        localRepositoryProvider,
        twilioRepositoryProvider,
        chatRepositoryProvider,
        basicClientProvider);
  }

  /**
   * Resolves the providers one after another in declaration order. If one get() throws, the fields
   * for earlier providers are already set and the later ones are left untouched.
   */
  @Override
  public void injectMembers(FirebaseTokenService instance) {
    injectGetGdnyAccountInteractor(instance, getGdnyAccountInteractorProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectTwilioRepository(instance, twilioRepositoryProvider.get());
    injectChatRepository(instance, chatRepositoryProvider.get());
    injectBasicClient(instance, basicClientProvider.get());
  }

  public static void injectGetGdnyAccountInteractor(
      FirebaseTokenService instance,
      GetGdnyAccountInteractor getGdnyAccountInteractor) {
    instance.getGdnyAccountInteractor = getGdnyAccountInteractor;
  }

  public static void injectRepository(
      FirebaseTokenService instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectLocalRepository(
      FirebaseTokenService instance, LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  /**
   * Writes the TwilioVoiceRepository into the service's twilioRepository field; like the other
   * setters, it makes no null check.
   */
  public static void injectTwilioRepository(
      FirebaseTokenService instance, TwilioVoiceRepository twilioRepository) {
    instance.twilioRepository = twilioRepository;
  }

  public static void injectChatRepository(
      FirebaseTokenService instance, ChatRepository chatRepository) {
    instance.chatRepository = chatRepository;
  }

  /**
   * Last setter called by injectMembers, so during injection it runs only after the five earlier
   * providers resolved without throwing.
   */
  public static void injectBasicClient(
      FirebaseTokenService instance, BasicClient basicClient) {
    instance.basicClient = basicClient;
  }
}
