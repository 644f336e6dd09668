/*
 * Fills sixteen dependency fields of a MainActivity, among them a database, two account
 * interactors, a chat client, a pager adapter, several repositories, a Moshi instance and a
 * ViewModelProvider.Factory. The constructor, or create, takes one Provider per field and stores
 * it. injectMembers calls get on each Provider in turn and passes the value to a static inject
 * method that writes the activity field directly. Those static methods can also set one field at a
 * time without the injector. No per-activity state is kept, so one injector can serve many
 * activities.
 */
package com.peldenix.gdny.main.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.concern.setting.ConcernSettingManager;
import app.main.pager.MainPagerAdapter;
import app.chat.client.basic.BasicClient;

import com.squareup.moshi.Moshi;
import com.peldenix.gdny.repository.chat.ChatRepository;
import com.peldenix.gdny.repository.expert.ExpertRepository;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.local.RemoveGdnyAccountInterector;
import com.peldenix.gdny.repository.meet.MeetRepository;
import com.peldenix.gdny.repository.twilio.audio.TwilioVoiceRepository;
import com.peldenix.gdny.repository.user.UserRepository;
import com.peldenix.gdny.search.database.AppDatabase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  /**
   * Field declaration order differs from constructor parameter order: this Provider is declared
   * first but is the fourteenth constructor argument.
   */
  private final Provider<app.concern.setting.ConcernSettingManager> concernSettingManagerProvider;

  /**
   * The fully qualified name is the same AppDatabase type that is imported above.
   */
  private final Provider<com.peldenix.gdny.search.database.AppDatabase> appDatabaseProvider;

  private final Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider;

  private final Provider<RemoveGdnyAccountInterector> removeGdnyAccountInterectorProvider;

  private final Provider<BasicClient> basicClientProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<MainPagerAdapter> mainFragmentAdapterProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<ExpertRepository> expertRepositoryProvider;

  private final Provider<MeetRepository> meetRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TwilioVoiceRepository> twilioVoiceRepositoryProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Unlike the login and signup injectors, this field is typed as the general
   * ViewModelProvider.Factory, not SignupViewModelFactory.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * All sixteen type arguments are distinct, so a swapped argument fails to compile rather than
   * giving a field the wrong object. Callers must follow this parameter order, not the field
   * order.
   */
  public MainActivityMembersInjector(Provider<AppDatabase> appDatabaseProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider,
      Provider<RemoveGdnyAccountInterector> removeGdnyAccountInterectorProvider,
      Provider<BasicClient> basicClientProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<MainPagerAdapter> mainFragmentAdapterProvider,
      Provider<Repository> repositoryProvider, Provider<ChatRepository> chatRepositoryProvider,
      Provider<ExpertRepository> expertRepositoryProvider,
      Provider<MeetRepository> meetRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TwilioVoiceRepository> twilioVoiceRepositoryProvider,
      Provider<ConcernSettingManager> concernSettingManagerProvider,
      Provider<Moshi> moshiProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.getGdnyAccountInteractorProvider = getGdnyAccountInteractorProvider;
    this.removeGdnyAccountInterectorProvider = removeGdnyAccountInterectorProvider;
    this.basicClientProvider = basicClientProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.mainFragmentAdapterProvider = mainFragmentAdapterProvider;
    this.repositoryProvider = repositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.expertRepositoryProvider = expertRepositoryProvider;
    this.meetRepositoryProvider = meetRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.twilioVoiceRepositoryProvider = twilioVoiceRepositoryProvider;
    this.concernSettingManagerProvider = concernSettingManagerProvider;
    this.moshiProvider = moshiProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<AppDatabase> appDatabaseProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider,
      Provider<RemoveGdnyAccountInterector> removeGdnyAccountInterectorProvider,
      Provider<BasicClient> basicClientProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<MainPagerAdapter> mainFragmentAdapterProvider,
      Provider<Repository> repositoryProvider, Provider<ChatRepository> chatRepositoryProvider,
      Provider<ExpertRepository> expertRepositoryProvider,
      Provider<MeetRepository> meetRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TwilioVoiceRepository> twilioVoiceRepositoryProvider,
      Provider<ConcernSettingManager> concernSettingManagerProvider,
      Provider<Moshi> moshiProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Forwards the sixteen Providers to the constructor in the same order.
    return new MainActivityMembersInjector(appDatabaseProvider, getGdnyAccountInteractorProvider, removeGdnyAccountInterectorProvider, basicClientProvider, fragmentDispatchingAndroidInjectorProvider, mainFragmentAdapterProvider, repositoryProvider, chatRepositoryProvider, expertRepositoryProvider, meetRepositoryProvider, localRepositoryProvider, userRepositoryProvider, twilioVoiceRepositoryProvider, concernSettingManagerProvider, moshiProvider, viewModelFactoryProvider);
  }

  public static void injectAppDatabase(MainActivity instance, AppDatabase appDatabase) {
    // Assigned without a null check, so a null value is stored as is; the field must not be
    // private in MainActivity.
    instance.appDatabase = appDatabase;
  }

  public static void injectBasicClient(MainActivity instance, BasicClient basicClient) {
    instance.basicClient = basicClient;
  }

  public static void injectChatRepository(MainActivity instance, ChatRepository chatRepository) {
    instance.chatRepository = chatRepository;
  }

  public static void injectConcernSettingManager(MainActivity instance,
      ConcernSettingManager concernSettingManager) {
    instance.concernSettingManager = concernSettingManager;
  }

  public static void injectExpertRepository(MainActivity instance,
      ExpertRepository expertRepository) {
    instance.expertRepository = expertRepository;
  }

  public static void injectFragmentDispatchingAndroidInjector(MainActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectGetGdnyAccountInteractor(MainActivity instance,
      GetGdnyAccountInteractor getGdnyAccountInteractor) {
    instance.getGdnyAccountInteractor = getGdnyAccountInteractor;
  }

  public static void injectLocalRepository(MainActivity instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectMainFragmentAdapter(MainActivity instance,
      MainPagerAdapter mainFragmentAdapter) {
    instance.mainFragmentAdapter = mainFragmentAdapter;
  }

  public static void injectMeetRepository(MainActivity instance, MeetRepository meetRepository) {
    instance.meetRepository = meetRepository;
  }

  public static void injectMoshi(MainActivity instance, Moshi moshi) {
    // The Moshi instance is stored as given; this class neither configures it nor copies it.
    instance.moshi = moshi;
  }

  public static void injectRemoveGdnyAccountInterector(MainActivity instance,
      RemoveGdnyAccountInterector removeGdnyAccountInterector) {
    instance.removeGdnyAccountInterector = removeGdnyAccountInterector;
  }

  public static void injectRepository(MainActivity instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectTwilioVoiceRepository(MainActivity instance,
      TwilioVoiceRepository twilioVoiceRepository) {
    instance.twilioVoiceRepository = twilioVoiceRepository;
  }

  public static void injectUserRepository(MainActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Calls run in constructor parameter order. Example: if basicClientProvider.get throws,
    // appDatabase and both account interactors are already set, and the other thirteen fields stay
    // unset. Each get runs on every call, so a second activity asks all sixteen Providers again.
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectGetGdnyAccountInteractor(instance, getGdnyAccountInteractorProvider.get());
    injectRemoveGdnyAccountInterector(instance, removeGdnyAccountInterectorProvider.get());
    injectBasicClient(instance, basicClientProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectMainFragmentAdapter(instance, mainFragmentAdapterProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectChatRepository(instance, chatRepositoryProvider.get());
    injectExpertRepository(instance, expertRepositoryProvider.get());
    injectMeetRepository(instance, meetRepositoryProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectTwilioVoiceRepository(instance, twilioVoiceRepositoryProvider.get());
    // Set fourteenth, although its Provider is the first field declared.
    injectConcernSettingManager(instance, concernSettingManagerProvider.get());
    injectMoshi(instance, moshiProvider.get());
    // The view-model factory is the last field written, so it is the last value set on the
    // activity.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
