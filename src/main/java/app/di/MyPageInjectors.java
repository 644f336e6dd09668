/*
 * Turns the app component's shared providers into injectors for the my page, profile, storage box
 * and notification screens, plus one service and two broadcast receivers. The constructor keeps
 * the providers that later injectors read, derives an analytics helper and two network-backed
 * repositories, and fills one view model map served through `viewModelFactory`. `addTo` registers
 * activity injector factories. `services()` and `receivers()` each return a new map. `fragments()`
 * builds a new dispatcher each time a host asks, and nested hosts receive the same method as their
 * own provider. Every view model factory handed out reads the one map, so fragments on different
 * screens reach the same providers.
 */
package app.di;

import static app.di.AppComponentImpl.factory;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.chat.notificationlist.ChatListViewModel;
import app.chat.notificationlist.TwilioChatChannelViewModelFactory;
import app.di.notifications.LocalBroadcastManagerModule;
import app.di.notifications.LocalBroadcastManagerProvider;
import app.di.provider.AppModule;
import app.di.provider.NetworkApiModule;
import app.di.provider.ProvideFirebaseAnalyticsFactory;
import app.di.provider.RepositoryModule;
import app.notification.settings.NotificationSettingsViewModel;
import app.notification.settings.NotificationTimeViewModel;
import app.notification.settings.SettingTimeViewModelFactory;
import app.notification.settings.SettingViewModelFactory;

import app.feed.model.BoardMapper;

import com.peldenix.gdny.mypage.qna.Ask15sFragment_MembersInjector;
import com.peldenix.gdny.mypage.qna.Ask15sListActivity;
import com.peldenix.gdny.mypage.qna.Ask15sListFragment;
import com.peldenix.gdny.mypage.qna.Ask15sListViewModel_Factory;
import com.peldenix.gdny.mypage.qna.AskAlteRioListActivity;
import com.peldenix.gdny.mypage.qna.AskAlteRioListFragment;
import com.peldenix.gdny.mypage.qna.AskAlteRioListViewModel_Factory;
import com.peldenix.gdny.mypage.qna.AskFragment_MembersInjector;
import com.peldenix.gdny.mypage.qna.AskP2PBoardListViewModel;
import com.peldenix.gdny.mypage.qna.AskP2PListActivity;
import com.peldenix.gdny.mypage.qna.AskP2PListFragment;
import com.peldenix.gdny.mypage.qna.AskP2PListViewModel_Factory;
import com.peldenix.gdny.mypage.qna.AskPopularFeedFragment_MembersInjector;
import com.peldenix.gdny.mypage.qna.AskQnAListActivity;
import com.peldenix.gdny.mypage.qna.AskQnAListFragment;
import com.peldenix.gdny.mypage.qna.AskQnAListViewModel;
import com.peldenix.gdny.mypage.qna.AskQnAFragment_MembersInjector;
import com.peldenix.gdny.mypage.qna.AskQnAListViewModel_Factory;
import com.peldenix.gdny.mypage.qna.BoardListViewModel;
import com.peldenix.gdny.mypage.qna.TelteVoViewModel;
import com.peldenix.gdny.mypage.qna.injection.ProfileQnAFragment;
import com.peldenix.gdny.mypage.qna.injection.QnaMembersInjector;
import com.peldenix.gdny.mypage.qna.viewmodel.ProfileQnaViewModelFactory;
import com.peldenix.gdny.mypage.qna.viewmodel.QnaFeedViewModel;
import com.peldenix.gdny.mypage.ui.FollowingActivity;
import com.peldenix.gdny.mypage.ui.FollowingActivityMembersInjector;
import com.peldenix.gdny.mypage.ui.MyPageFragment;
import com.peldenix.gdny.mypage.ui.MyPageViewModelFactory;
import com.peldenix.gdny.mypage.ui.ParentFragmentMembersInjector;
import com.peldenix.gdny.mypage.ui.ProfileActivity;
import com.peldenix.gdny.mypage.ui.ProfileActivityMembersInjector;
import com.peldenix.gdny.mypage.ui.ProfileEditActivity;
import com.peldenix.gdny.mypage.ui.ProfileEditMembersInjector;
import com.peldenix.gdny.mypage.ui.ProfileViewModelFactory;
import com.peldenix.gdny.mypage.ui.introduction.IntroductionActivity;
import com.peldenix.gdny.mypage.ui.introduction.IntroductionActivityMembersInjector;
import com.peldenix.gdny.mypage.ui.introduction.IntroductionFragment;
import com.peldenix.gdny.mypage.ui.introduction.IntroductionFragmentMembersInjector;
import com.peldenix.gdny.mypage.ui.introduction.IntroductionViewModelFactory;
import com.peldenix.gdny.mypage.ui.learn.LearnFileMoreActivity;
import com.peldenix.gdny.mypage.ui.learn.LearnFileMoreActivityMembersInjector;
import com.peldenix.gdny.mypage.ui.learn.LearnFileMoreViewModel;
import com.peldenix.gdny.mypage.ui.learn.LearnFileMoreViewModelFactory;
import com.peldenix.gdny.mypage.ui.learn.LearnLectureMoreActivity;
import com.peldenix.gdny.mypage.ui.learn.LearnLectureMoreActivityMembersInjector;
import com.peldenix.gdny.mypage.ui.learn.LearnLectureMoreViewModelFactory;
import com.peldenix.gdny.mypage.ui.learn.LearnTutoringMoreActivity;
import com.peldenix.gdny.mypage.ui.learn.LearnTutoringMoreActivityMembersInjector;
import com.peldenix.gdny.mypage.ui.learn.LearnTutoringMoreViewModelFactory;
import com.peldenix.gdny.mypage.ui.learn.LearnTutoringViewModel;
import com.peldenix.gdny.mypage.ui.learn.LearnViewModel;
import com.peldenix.gdny.mypage.ui.studygroup.MadeGroupsActivity;
import com.peldenix.gdny.mypage.ui.studygroup.MadeGroupsActivity_MembersInjector;
import com.peldenix.gdny.mypage.ui.studygroup.MadeGroupsFragment;
import com.peldenix.gdny.mypage.ui.studygroup.RepositoryMembersInjector;
import com.peldenix.gdny.mypage.ui.talvaren.ProfileTalvarenViewModel;
import com.peldenix.gdny.mypage.ui.talvaren.ProfileTalvarenViewModelFactory;
import com.peldenix.gdny.mypage.ui.talvaren.TalvarenFragment;
import com.peldenix.gdny.notifications.setting.ui.SettingActivity;
import com.peldenix.gdny.notifications.setting.ui.SettingActivity_MembersInjector;
import com.peldenix.gdny.notifications.setting.ui.SettingFragment;
import com.peldenix.gdny.notifications.setting.ui.SettingTimeActivity;
import com.peldenix.gdny.notifications.setting.ui.SettingTimeActivity_MembersInjector;
import com.peldenix.gdny.notifications.setting.ui.SettingTimeFragment;
import com.peldenix.gdny.notifications.setting.ui.SettingTimeViewModelMembersInjector;
import com.peldenix.gdny.notifications.setting.ui.SettingViewModelMembersInjector;
import com.peldenix.gdny.notifications.ui.NotificationsActivity;
import com.peldenix.gdny.notifications.ui.NotificationsActivity_MembersInjector;
import com.peldenix.gdny.notifications.ui.NotificationsDataMembersInjector;
import com.peldenix.gdny.notifications.ui.NotificationsFragment;
import com.peldenix.gdny.notifications.ui.NotificationsFragmentMembersInjector;
import com.peldenix.gdny.notifications.receiver.AlarmBroadcastReceiver;
import com.peldenix.gdny.notifications.receiver.AlarmBroadcastReceiver_MembersInjector;
import com.peldenix.gdny.notifications.receiver.BootReceiver;
import com.peldenix.gdny.notifications.ui.TwilioChatChannelFragment;
import com.peldenix.gdny.push.FirebaseListenerService;
import com.peldenix.gdny.push.FirebaseListenerServiceInjector;
import com.peldenix.gdny.repository.board.BoardRepository;
import com.peldenix.gdny.repository.chat.ChatRepository;
import com.peldenix.gdny.repository.expert.ExpertRepository;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.meet.MeetRepository;
import com.peldenix.gdny.repository.photo_qna.TelteVoRepository;
import com.peldenix.gdny.repository.profile.NotificationRepository;
import com.peldenix.gdny.repository.profile.ProfileAskRepository;
import com.peldenix.gdny.repository.profile.ProfileLearnRepository;
import com.peldenix.gdny.repository.profile.ProfileRepository;
import com.peldenix.gdny.repository.storageBox.StorageBoxRepository;
import com.peldenix.gdny.repository.tutor.TutorRepository;
import com.peldenix.gdny.search.database.AppDatabase;
import com.peldenix.gdny.storagebox.ui.StorageBoxActivity;
import com.peldenix.gdny.storagebox.ui.StorageBoxActivityMembersInjector;
import com.peldenix.gdny.storagebox.ui.StorageBoxContentsFragment;
import com.peldenix.gdny.storagebox.ui.StorageBoxContentsFragmentMembersInjector;
import com.peldenix.gdny.storagebox.ui.StorageBoxContentsViewModelFactory;
import com.peldenix.gdny.storagebox.ui.StorageBoxFragment;
import com.peldenix.gdny.storagebox.ui.StorageBoxFragmentMembersInjector;
import com.peldenix.gdny.storagebox.ui.StorageBoxListViewModel;
import com.peldenix.gdny.storagebox.ui.StorageBoxViewModel;
import com.peldenix.gdny.storagebox.ui.StorageBoxViewModelFactory;
import com.peldenix.gdny.util.FirebaseAnalyticsHelper;
import com.peldenix.gdny.util.FirebaseAnalyticsHelper_Factory;
import com.peldenix.gdny.util.aac_view_model_factory.CommonViewModelFactory;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The injectors of the my page, profile, follow, storage box and notification screens (and of the
 * push listener service), as Dagger
 * generates them for the subcomponents in app/di/mypage, app/di/notifications and
 * app/storagebox/subcomponent: each activity gets its members and a dispatching injector for the
 * fragments it hosts, whose view models come from one map. The app component hands in its
 * singletons and adds these activities to its activity map.
 */
final class MyPageInjectors {
  /**
   * Parameters not kept as fields, such as `storageBoxRepository`, `okHttpClient`, `moshi` or
   * `tutorRepository`, are captured only by the providers and map entries the constructor builds.
   */
  private final Provider<LocalRepository> localRepository;
  private final Provider<Repository> repository;
  private final Provider<ProfileRepository> profileRepository;
  private final Provider<ChatRepository> chatRepository;
  private final Provider<MeetRepository> meetRepository;
  private final Provider<ExpertRepository> expertRepository;
  private final Provider<AppDatabase> appDatabase;
  /**
   * Handed only to `NotificationsActivity`'s injector.
   */
  private final Provider<FirebaseAnalyticsHelper> analytics;
  /**
   * Each `get()` builds a new `MyPageViewModelFactory`. Only `MyPageFragment`'s injector receives
   * it.
   */
  private final Provider<MyPageViewModelFactory> myPageViewModelFactory;
  /**
   * Each `get()` builds a new `CommonViewModelFactory` over the map filled in the constructor.
   * Activities and fragments that take it share view model providers but not the factory object.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactory;
  /**
   * Used only by `AskP2PListFragment`'s injector.
   */
  private final Provider<BoardMapper> boardMapper;

  /**
   * The unchecked, raw-type warnings come from the view model puts below. Each factory provides a
   * subtype of `ViewModel`, and the raw `Provider` cast lets it stand as `Provider<ViewModel>` in
   * the map. Type arguments are erased, so no runtime check is added.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  MyPageInjectors(Provider<Application> application,
      Provider<Context> context,
      Provider<LocalRepository> localRepository,
      Provider<Repository> repository,
      Provider<GetGdnyAccountInteractor> getAccount,
      Provider<StorageBoxRepository> storageBoxRepository,
      Provider<ProfileRepository> profileRepository,
      Provider<ProfileAskRepository> profileAskRepository,
      Provider<ChatRepository> chatRepository,
      Provider<MeetRepository> meetRepository,
      Provider<ExpertRepository> expertRepository,
      Provider<AppDatabase> appDatabase,
      Provider<OkHttpClient> okHttpClient,
      Provider<Moshi> moshi,
      Provider<BoardRepository> boardRepository,
      Provider<BoardMapper> boardMapper,
      Provider<TelteVoRepository> telteVoRepository,
      Provider<TutorRepository> tutorRepository) {
    // Only the fields read after construction are assigned. The other parameters stay local to the
    // constructor and its lambdas.
    this.localRepository = localRepository;
    this.repository = repository;
    this.profileRepository = profileRepository;
    this.chatRepository = chatRepository;
    this.meetRepository = meetRepository;
    this.expertRepository = expertRepository;
    this.appDatabase = appDatabase;
    this.boardMapper = boardMapper;
    // Built per instance from a new `AppModule` and the application provider. Unlike the two
    // repositories below, it is not wrapped in `DoubleCheck`.
    this.analytics = FirebaseAnalyticsHelper_Factory.create(ProvideFirebaseAnalyticsFactory.create(new AppModule(), application));
    // `DoubleCheck` memoizes the first `get()`. The notification API service and repository are
    // therefore built once per `MyPageInjectors`, on first use, and `okHttpClient`, `moshi` and
    // `getAccount` are read only at that moment.
    Provider<NotificationRepository> notificationRepository = DoubleCheck.provider(() -> new RepositoryModule()
        .provideNotificationRepository(new NetworkApiModule().provideNotificationApiService(okHttpClient.get(), moshi.get()), getAccount.get()));
    // The same memoized pattern for the learn repository. Only the file and lecture view model
    // entries read it.
    Provider<ProfileLearnRepository> profileLearnRepository = DoubleCheck.provider(() -> new RepositoryModule()
        .provideProfileLearnRepository(new NetworkApiModule().provideProfileLearnApiService(okHttpClient.get(), moshi.get()), getAccount.get()));
    // Reads its three repositories at each `get()`, so a new factory reflects whatever those
    // providers return at that time.
    this.myPageViewModelFactory = () -> new MyPageViewModelFactory(repository.get(), profileRepository.get(), localRepository.get());
    // Filled only here and captured by the `viewModelFactory` lambda. Nothing in this class
    // changes it later, so every factory handed out sees the same fourteen entries.
    Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new HashMap<>();
    viewModels.put(StorageBoxViewModel.class, (Provider) StorageBoxViewModelFactory.create(localRepository));
    viewModels.put(StorageBoxListViewModel.class, (Provider) StorageBoxContentsViewModelFactory.create(storageBoxRepository));
    // The key is the class callers must request. `ChatListViewModel` is served by
    // `TwilioChatChannelViewModelFactory` with `localRepository` and `chatRepository`.
    viewModels.put(ChatListViewModel.class, (Provider) TwilioChatChannelViewModelFactory.create(localRepository, chatRepository));
    // The notification settings and time entries share the one memoized `notificationRepository`,
    // so both screens read the same instance. Both also take the context provider.
    viewModels.put(NotificationSettingsViewModel.class, (Provider) SettingViewModelFactory.create(context, localRepository, notificationRepository));
    viewModels.put(NotificationTimeViewModel.class, (Provider) SettingTimeViewModelFactory.create(context, localRepository, notificationRepository));
    viewModels.put(QnaFeedViewModel.class, (Provider) ProfileQnaViewModelFactory.create(repository, profileAskRepository,
        profileRepository, localRepository));
    // Built with its constructor instead of a static `create` call. It takes the same two
    // providers as the lecture entry below.
    viewModels.put(LearnFileMoreViewModel.class, (Provider) new LearnFileMoreViewModelFactory(repository, profileLearnRepository));
    viewModels.put(LearnViewModel.class, (Provider) LearnLectureMoreViewModelFactory.create(repository, profileLearnRepository));
    // The only view model entry that reads `boardRepository`.
    viewModels.put(AskP2PBoardListViewModel.class, (Provider) AskP2PListViewModel_Factory.create(boardRepository, profileRepository,
        localRepository));
    viewModels.put(AskQnAListViewModel.class, (Provider) AskQnAListViewModel_Factory.create(profileRepository));
    // Keys and factories differ in name: `BoardListViewModel` is served by the `Ask15s` list
    // factory, and `TelteVoViewModel` below by the `AskAlteRio` list factory with
    // `telteVoRepository`.
    viewModels.put(BoardListViewModel.class, (Provider) Ask15sListViewModel_Factory.create(profileRepository));
    viewModels.put(TelteVoViewModel.class, (Provider) AskAlteRioListViewModel_Factory.create(repository, telteVoRepository, localRepository));
    // The tutoring entry is the only one reading `tutorRepository`. It shares
    // `storageBoxRepository` with the storage box list entry.
    viewModels.put(LearnTutoringViewModel.class, (Provider) LearnTutoringMoreViewModelFactory.create(tutorRepository, storageBoxRepository,
        localRepository));
    viewModels.put(ProfileTalvarenViewModel.class, (Provider) ProfileTalvarenViewModelFactory.create(profileRepository));
    this.viewModelFactory = () -> new CommonViewModelFactory(viewModels);
  }

  /** Adds each screen's injector factory to the app component's activity map. */
  void addTo(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activities) {
    // A method reference: each `get()` runs `fragments()` and returns a new dispatcher over a new
    // table.
    Provider<DispatchingAndroidInjector<Fragment>> fragments = this::fragments;
    activities.put(StorageBoxActivity.class, factory(StorageBoxActivityMembersInjector.create(fragments)));
    // The only injector that reads `analytics`. It also takes both repositories and the dispatcher
    // provider.
    activities.put(NotificationsActivity.class, factory(NotificationsActivity_MembersInjector.create(repository, localRepository,
        fragments, analytics)));
    activities.put(SettingActivity.class, factory(SettingActivity_MembersInjector.create(fragments)));
    activities.put(SettingTimeActivity.class, factory(SettingTimeActivity_MembersInjector.create(fragments)));
    activities.put(ProfileActivity.class, factory(ProfileActivityMembersInjector.create(fragments)));
    // `FollowingActivity` hosts no dispatcher and is injected with the two repositories directly.
    activities.put(FollowingActivity.class, factory(FollowingActivityMembersInjector.create(repository, localRepository)));
    // The lambda builds a new `ProfileViewModelFactory` on each `get()`, reading `repository` and
    // `localRepository` at that moment.
    activities.put(ProfileEditActivity.class, factory(ProfileEditMembersInjector.create(localRepository,
        () -> new ProfileViewModelFactory(repository.get(), localRepository.get()))));
    // The four Ask list activities use the `DaggerAppCompatActivity` injector. Support fragments
    // go through `fragments()`, while the framework `android.app.Fragment` dispatcher is built
    // over two empty maps, so no framework fragment can be injected in these screens.
    activities.put(AskQnAListActivity.class, factory(DaggerAppCompatActivity_MembersInjector.create(fragments,
        () -> DispatchingAndroidInjector_Factory.<android.app.Fragment>newInstance(Collections.emptyMap(), Collections.emptyMap()))));
    // The three learn activities get only the view model factory and host no dispatcher.
    activities.put(LearnFileMoreActivity.class, factory(LearnFileMoreActivityMembersInjector.create(viewModelFactory)));
    activities.put(AskP2PListActivity.class, factory(DaggerAppCompatActivity_MembersInjector.create(fragments,
        () -> DispatchingAndroidInjector_Factory.<android.app.Fragment>newInstance(Collections.emptyMap(), Collections.emptyMap()))));
    activities.put(LearnLectureMoreActivity.class, factory(LearnLectureMoreActivityMembersInjector.create(viewModelFactory)));
    activities.put(LearnTutoringMoreActivity.class, factory(LearnTutoringMoreActivityMembersInjector.create(viewModelFactory)));
    activities.put(Ask15sListActivity.class, factory(DaggerAppCompatActivity_MembersInjector.create(fragments,
        () -> DispatchingAndroidInjector_Factory.<android.app.Fragment>newInstance(Collections.emptyMap(), Collections.emptyMap()))));
    activities.put(AskAlteRioListActivity.class, factory(DaggerAppCompatActivity_MembersInjector.create(fragments,
        () -> DispatchingAndroidInjector_Factory.<android.app.Fragment>newInstance(Collections.emptyMap(), Collections.emptyMap()))));
    // `IntroductionActivity` and `MadeGroupsActivity` take only the dispatcher provider. Their
    // fragments' entries in `fragments()` supply the rest.
    activities.put(IntroductionActivity.class, factory(IntroductionActivityMembersInjector.create(fragments)));
    activities.put(MadeGroupsActivity.class, factory(MadeGroupsActivity_MembersInjector.create(fragments)));
  }

  /** The push listener service: it reads the local repository. */
  Map<Class<?>, Provider<AndroidInjector.Factory<?>>> services() {
    // Each call builds a new one-entry map.
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
    map.put(FirebaseListenerService.class, factory(FirebaseListenerServiceInjector.create(localRepository)));
    return map;
  }

  /** The study-group alarm receiver (it reads the database) and the boot receiver (no members). */
  Map<Class<?>, Provider<AndroidInjector.Factory<?>>> receivers() {
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
    // `appDatabase` is read here and by the `NotificationsFragment` injector, nowhere else.
    map.put(AlarmBroadcastReceiver.class, factory(AlarmBroadcastReceiver_MembersInjector.create(appDatabase)));
    // The cast gives the untyped lambda its target type, so the entry is for `BootReceiver`. The
    // entry must exist even with an empty body, since the dispatcher throws for classes it has no
    // factory for.
    map.put(BootReceiver.class, factory((MembersInjector<BootReceiver>) receiver -> { }));
    return map;
  }

  /** The fragments these screens host; a host's dispatcher injects whichever of them it adds. */
  private DispatchingAndroidInjector<Fragment> fragments() {
    // Passed to nested hosts such as `MyPageFragment`, `TwilioChatChannelFragment` and the Ask
    // list fragments. `fragments()` runs only when one of them asks for its dispatcher, so filling
    // this map does not recurse.
    Provider<DispatchingAndroidInjector<Fragment>> fragments = this::fragments;
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
    // The key is the fragment class looked up: `StorageBoxFragment` is served by
    // `StorageBoxContentsFragmentMembersInjector`, and `StorageBoxContentsFragment` below by
    // `StorageBoxFragmentMembersInjector`. Both take only the view model factory.
    map.put(StorageBoxFragment.class, factory(StorageBoxContentsFragmentMembersInjector.create(viewModelFactory)));
    map.put(StorageBoxContentsFragment.class, factory(StorageBoxFragmentMembersInjector.create(viewModelFactory)));
    // This injector needs the fragment itself. For each fragment the factory builds a new members
    // injector whose `LocalBroadcastManager` provider is made from that instance via
    // `InstanceFactory`, which rejects null, then returns its `injectMembers` as the
    // `AndroidInjector`.
    AndroidInjector.Factory<NotificationsFragment> notifications = fragment -> NotificationsDataMembersInjector.create(repository,
        localRepository, meetRepository, expertRepository, chatRepository,
        LocalBroadcastManagerProvider.create(new LocalBroadcastManagerModule(), InstanceFactory.create(fragment)), appDatabase)::injectMembers;
    // Put without `factory()`: the provider always returns the same `Factory` object, which builds
    // a per-instance injector itself.
    map.put(NotificationsFragment.class, () -> notifications);
    // `TwilioChatChannelFragment` is served by `NotificationsFragmentMembersInjector`, with the
    // dispatcher provider for its own children, both repositories and the view model factory.
    map.put(TwilioChatChannelFragment.class, factory(NotificationsFragmentMembersInjector.create(fragments, repository,
        localRepository, viewModelFactory)));
    // The two notification settings fragments take only the view model factory. Their view models
    // share the memoized notification repository.
    map.put(SettingFragment.class, factory(SettingViewModelMembersInjector.create(viewModelFactory)));
    map.put(SettingTimeFragment.class, factory(SettingTimeViewModelMembersInjector.create(viewModelFactory)));
    // The only user of `myPageViewModelFactory`. It also hosts children through the dispatcher
    // provider and reads `localRepository`.
    map.put(MyPageFragment.class, factory(ParentFragmentMembersInjector.create(fragments, localRepository, myPageViewModelFactory)));
    // `ProfileQnAFragment` and `TalvarenFragment` below take `localRepository` and the view model
    // factory. The `TalvarenFragment` injector is fully qualified and not imported.
    map.put(ProfileQnAFragment.class, factory(QnaMembersInjector.create(localRepository, viewModelFactory)));
    map.put(TalvarenFragment.class, factory(com.peldenix.gdny.mypage.ui.talvaren.ConsultingMembersInjector.create(
        localRepository, viewModelFactory)));
    // Each Ask list fragment is keyed to a differently named injector: `AskQnAList` to
    // `AskFragment`, `AskP2PList` to `AskPopularFeedFragment`, `Ask15sList` to `Ask15sFragment`,
    // and `AskAlteRioList` to `AskQnAFragment`. All take the dispatcher provider and the view
    // model factory. The first adds `localRepository` and the second adds `boardMapper`.
    map.put(AskQnAListFragment.class, factory(AskFragment_MembersInjector.create(fragments, localRepository, viewModelFactory)));
    map.put(AskP2PListFragment.class, factory(AskPopularFeedFragment_MembersInjector.create(fragments, boardMapper, viewModelFactory)));
    map.put(Ask15sListFragment.class, factory(Ask15sFragment_MembersInjector.create(fragments, viewModelFactory)));
    map.put(AskAlteRioListFragment.class, factory(AskQnAFragment_MembersInjector.create(fragments, viewModelFactory)));
    // A new `IntroductionViewModelFactory` is built on each `get()`, reading the two repositories
    // at that moment.
    map.put(IntroductionFragment.class, factory(IntroductionFragmentMembersInjector.create(
        () -> new IntroductionViewModelFactory(repository.get(), localRepository.get()))));
    // `MadeGroupsFragment` gets only `repository`.
    map.put(MadeGroupsFragment.class, factory(RepositoryMembersInjector.create(repository)));
    // The class-name map is empty, so only the class-keyed entries above can match. A fragment
    // missing from the map cannot be injected.
    return DispatchingAndroidInjector_Factory.newInstance(map, Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }
}
