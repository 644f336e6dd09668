/*
 * Sets the injectable fields of an AbstractCallActivity from five Providers. Two are fragment
 * injectors held by DaggerAppCompatActivity, and three are the account interactor, Repository and
 * ChatRepository that the call screen declares. injectMembers takes one value from each provider
 * per call and writes it into the activity. Its three static setters are public, so injectors for
 * subclasses, such as the one for TwilioVoiceActivity, can reuse them and then add their own
 * fields. The target fields are assigned directly, so they must stay non-private.
 */
package com.peldenix.gdny.chat.voice.ui;

import androidx.fragment.app.Fragment;

import com.peldenix.gdny.repository.chat.ChatRepository;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class VoiceCallFragmentMembersInjector implements MembersInjector<AbstractCallActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public VoiceCallFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider,
      Provider<Repository> repositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.getGdnyAccountInteractorProvider = getGdnyAccountInteractorProvider;
    this.repositoryProvider = repositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  public static MembersInjector<AbstractCallActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider,
      Provider<Repository> repositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new VoiceCallFragmentMembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, getGdnyAccountInteractorProvider, repositoryProvider, chatRepositoryProvider);
  }

  /**
   * Writes the field with no checks: a null instance throws NullPointerException, and a null value
   * from a provider is stored unchanged.
   */
  public static void injectChatRepository(AbstractCallActivity instance,
      ChatRepository chatRepository) {
    instance.chatRepository = chatRepository;
  }

  public static void injectGetGdnyAccountInteractor(AbstractCallActivity instance,
      GetGdnyAccountInteractor getGdnyAccountInteractor) {
    instance.getGdnyAccountInteractor = getGdnyAccountInteractor;
  }

  public static void injectRepository(AbstractCallActivity instance, Repository repository) {
    instance.repository = repository;
  }

  /**
   * Each call asks every provider again, so a second injection replaces all five fields with
   * whatever the providers now return.
   */
  @Override
  public void injectMembers(AbstractCallActivity instance) {
    // The DaggerAppCompatActivity fields are set before the subclass ones, following the class
    // hierarchy from base to leaf.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectGetGdnyAccountInteractor(instance, getGdnyAccountInteractorProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectChatRepository(instance, chatRepositoryProvider.get());
  }
}
