/*
 * Fills the injectable fields of a TwilioVoiceActivity from six Providers passed to the
 * constructor or to create. injectMembers takes one value from each provider and writes it
 * straight into the activity in three groups. First come the two fragment injectors kept by
 * DaggerAppCompatActivity. Next come the three fields AbstractCallActivity declares, set through
 * VoiceCallFragmentMembersInjector's static setters. Last comes the activity's own
 * twilioRepository. The setters assign the fields directly, so none of them may be private, and
 * renaming one breaks this class.
 */
package com.peldenix.gdny.chat.voice.ui;

import androidx.fragment.app.Fragment;

import com.peldenix.gdny.repository.chat.ChatRepository;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.twilio.audio.TwilioVoiceRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TwilioVoiceActivityMembersInjector implements MembersInjector<TwilioVoiceActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<TwilioVoiceRepository> twilioRepositoryProvider;

  public TwilioVoiceActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider,
      Provider<Repository> repositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<TwilioVoiceRepository> twilioRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.getGdnyAccountInteractorProvider = getGdnyAccountInteractorProvider;
    this.repositoryProvider = repositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.twilioRepositoryProvider = twilioRepositoryProvider;
  }

  /**
   * Same as calling the constructor: the providers are stored as given, and none is queried until
   * injectMembers runs.
   */
  public static MembersInjector<TwilioVoiceActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider,
      Provider<Repository> repositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<TwilioVoiceRepository> twilioRepositoryProvider) {
    return new TwilioVoiceActivityMembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, getGdnyAccountInteractorProvider, repositoryProvider, chatRepositoryProvider, twilioRepositoryProvider);
  }

  /**
   * Static, so code that holds a TwilioVoiceActivity can set this one field without building the
   * whole injector. There is no null check: a null instance throws NullPointerException, and a
   * null repository is stored as is.
   */
  public static void injectTwilioRepository(TwilioVoiceActivity instance,
      TwilioVoiceRepository twilioRepository) {
    instance.twilioRepository = twilioRepository;
  }

  @Override
  public void injectMembers(TwilioVoiceActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Passing the activity to setters typed on AbstractCallActivity compiles only because
    // TwilioVoiceActivity is a subclass of it, so changing that hierarchy breaks these three
    // lines.
    VoiceCallFragmentMembersInjector.injectGetGdnyAccountInteractor(instance, getGdnyAccountInteractorProvider.get());
    VoiceCallFragmentMembersInjector.injectRepository(instance, repositoryProvider.get());
    VoiceCallFragmentMembersInjector.injectChatRepository(instance, chatRepositoryProvider.get());
    // The subclass's own field is set last, after every inherited field.
    injectTwilioRepository(instance, twilioRepositoryProvider.get());
  }
}
