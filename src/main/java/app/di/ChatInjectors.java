/*
 * Builds injector factories for the chat, meet, streaming, live and cabinet screens out of
 * providers the app component passes in, in the same way BoardInjectors does. The constructor
 * keeps those providers and adds memoized media and live-TV repositories. addTo registers one
 * injector per activity class and gives host activities a provider that builds a new fragment
 * dispatcher. fragments() maps fragment and dialog classes to their injectors. Every
 * CommonViewModelFactory handed out wraps a new viewModels map.
 */
package app.di;

import static app.di.AppComponentImpl.factory;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.chat.client.basic.BasicClient;
import app.chat.room.ChatMessagesViewModelFactory;
import app.chat.room.ChatViewModel;
import app.chat.room.MeetViewModel;
import app.chat.room.MeetViewModelFactory;
import app.chat.room.MessageItemMapper;
import app.di.provider.NetworkApiModule;
import app.di.provider.RepositoryModule;
import app.livetv.viewmodel.HomeViewModel;
import app.livetv.viewmodel.LiveTvViewModel;
import app.livetv.viewmodel.MediaListViewModel;
import app.search.viewmodel.SearchViewModel;
import app.search.viewmodel.SearchViewModelFactory2;

import com.peldenix.gdny.chat.message.ui.BrokenMeetDialog;
import com.peldenix.gdny.chat.message.ui.ChatInfoFragment_MembersInjector;
import com.peldenix.gdny.chat.message.ui.ChatMeetMessagesActivity;
import com.peldenix.gdny.chat.message.ui.ChatMeetMessagesActivity_MembersInjector;
import com.peldenix.gdny.chat.message.ui.ChatMeetMessagesFragment;
import com.peldenix.gdny.chat.message.ui.ChatMeetMessagesFragment_MembersInjector;
import com.peldenix.gdny.chat.message.ui.ChatRoomFragment_MembersInjector;
import com.peldenix.gdny.chat.message.ui.FinishMeetDialog;
import com.peldenix.gdny.chat.message.ui.ChatMessagesActivity_MembersInjector;
import com.peldenix.gdny.chat.message.ui.ChatMessagesFragment;
import com.peldenix.gdny.chat.message.ui.ChatMessagesFragment_MembersInjector;
import com.peldenix.gdny.chat.message.ui.ChatMessgesActivity;
import com.peldenix.gdny.mypage.cabinet.live.ui.CabinetLiveActivity;
import com.peldenix.gdny.mypage.cabinet.live.ui.CabinetLiveActivity_MembersInjector;
import com.peldenix.gdny.mypage.cabinet.live.ui.CabinetLiveFragment_MembersInjector;
import com.peldenix.gdny.mypage.cabinet.live.ui.CabinetPostsFragment;
import com.peldenix.gdny.mypage.cabinet.live.ui.MediaFileUploadActivity;
import com.peldenix.gdny.mypage.cabinet.live.ui.MediaFileUploadActivity_MembersInjector;
import com.peldenix.gdny.play.player.StreamingPlayerActivity;
import com.peldenix.gdny.play.player.StreamingPlayerActivity_MembersInjector;
import com.peldenix.gdny.play.streamer.StreamerActivity;
import com.peldenix.gdny.play.streamer.StreamerActivity_MembersInjector;
import com.peldenix.gdny.repository.chat.ChatRepository;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.livetv.LiveTvRepository;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.media.MediaRepository;
import com.peldenix.gdny.repository.meet.MeetRepository;
import com.peldenix.gdny.search.database.AppDatabase;
import com.peldenix.gdny.subhome.live.ui.LiveEventListActivity;
import com.peldenix.gdny.subhome.live.ui.LiveEventListActivityMembersInjector;
import com.peldenix.gdny.subhome.live.ui.LiveFragmentViewModelRepositoryMembersInjector;
import com.peldenix.gdny.subhome.live.ui.LiveHomeActivity;
import com.peldenix.gdny.subhome.live.ui.LiveHomeActivityMembersInjector;
import com.peldenix.gdny.subhome.live.ui.LiveHomeFragment;
import com.peldenix.gdny.subhome.live.ui.LiveHomeSubListActivity;
import com.peldenix.gdny.subhome.live.ui.LiveHomeSubListActivityMembersInjector;
import com.peldenix.gdny.subhome.live.ui.LiveHomeSubListFragment;
import com.peldenix.gdny.subhome.live.ui.LiveShowFragmentMembersInjector;
import com.peldenix.gdny.util.aac_view_model_factory.CommonViewModelFactory;

import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The injectors of the chat rooms (1:1 / learning and consulting meet), the live player and
 * streamer, the live home and event lists and the my-videos cabinet, as Dagger generates them for
 * their subcomponents: each activity gets its members and a dispatching injector for the fragments
 * it hosts, whose view models come from one factory keyed by class.
 */
final class ChatInjectors {
  private final Provider<LocalRepository> localRepository;
  private final Provider<Repository> repository;
  private final Provider<BasicClient> basicClient;
  private final Provider<ChatRepository> chatRepository;
  private final Provider<MeetRepository> meetRepository;
  private final Provider<AppDatabase> appDatabase;
  /**
   * Built here instead of being passed in; BoardInjectors memoizes its own media repository the
   * same way, so the two classes do not share one instance.
   */
  private final Provider<MediaRepository> mediaRepository;
  private final Provider<LiveTvRepository> liveTvRepository;
  private final Provider<MessageItemMapper> messageItemMapper;
  /**
   * Each get() gives a new CommonViewModelFactory over a new viewModels map.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  /**
   * getAccount, okHttpClient and moshi are not stored; only the two repository providers built
   * below capture them.
   */
  ChatInjectors(Provider<LocalRepository> localRepository,
      Provider<Repository> repository,
      Provider<GetGdnyAccountInteractor> getAccount,
      Provider<BasicClient> basicClient,
      Provider<ChatRepository> chatRepository,
      Provider<MeetRepository> meetRepository,
      Provider<AppDatabase> appDatabase,
      Provider<OkHttpClient> okHttpClient,
      Provider<Moshi> moshi) {
    // One module instance of each kind serves both repository providers.
    NetworkApiModule network = new NetworkApiModule();
    RepositoryModule repositories = new RepositoryModule();
    this.localRepository = localRepository;
    this.repository = repository;
    this.basicClient = basicClient;
    this.chatRepository = chatRepository;
    this.meetRepository = meetRepository;
    this.appDatabase = appDatabase;
    // DoubleCheck: the repository is built on the first get() from the shared OkHttpClient, Moshi
    // and account, then reused by every view model here.
    this.mediaRepository = DoubleCheck.provider(() -> repositories.provideMediaRepository(
        network.provideMediaApiService(okHttpClient.get(), moshi.get()), getAccount.get()));
    // The live-TV repository takes two API services: one built from the client alone, and a banner
    // service that also needs Moshi.
    this.liveTvRepository = DoubleCheck.provider(() -> repositories.provideLiveTvRepository(
        network.provideLiveTvApiService(okHttpClient.get()), network.provideLiveTvBannerApiService(okHttpClient.get(), moshi.get()),
        getAccount.get()));
    // Unscoped: each injection that takes the mapper gets a new one over the local repository.
    this.messageItemMapper = () -> new MessageItemMapper(localRepository.get());
    this.viewModelFactory = () -> new CommonViewModelFactory(viewModels());
  }

  /** Adds each screen's injector factory to the app component's activity map. */
  void addTo(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activities) {
    // A method reference, so a dispatcher is built only when an activity is injected, and each
    // host gets its own.
    Provider<DispatchingAndroidInjector<Fragment>> fragments = this::fragments;
    activities.put(ChatMessgesActivity.class, factory(ChatMessagesActivity_MembersInjector.create(fragments)));
    activities.put(ChatMeetMessagesActivity.class, factory(ChatMeetMessagesActivity_MembersInjector.create(fragments)));
    // The player gets no fragment dispatcher; the streamer gets the same repositories, chat
    // client, mapper and factory plus a dispatcher.
    activities.put(StreamingPlayerActivity.class, factory(StreamingPlayerActivity_MembersInjector.create(repository, localRepository,
        basicClient, messageItemMapper, viewModelFactory)));
    activities.put(StreamerActivity.class, factory(StreamerActivity_MembersInjector.create(fragments, repository, localRepository,
        viewModelFactory, messageItemMapper, basicClient)));
    activities.put(LiveHomeActivity.class, factory(LiveHomeActivityMembersInjector.create(fragments)));
    activities.put(LiveHomeSubListActivity.class, factory(LiveHomeSubListActivityMembersInjector.create(fragments)));
    // The event list gets the view model factory directly and no dispatcher.
    activities.put(LiveEventListActivity.class, factory(LiveEventListActivityMembersInjector.create(viewModelFactory)));
    activities.put(CabinetLiveActivity.class, factory(CabinetLiveActivity_MembersInjector.create(fragments)));
    activities.put(MediaFileUploadActivity.class, factory(MediaFileUploadActivity_MembersInjector.create(repository, localRepository)));
  }

  /** The fragments these screens host; a host's dispatcher injects whichever of them it adds. */
  private DispatchingAndroidInjector<Fragment> fragments() {
    // For the live home fragments, which host child fragments. It is invoked only on get(), so
    // building this map does not recurse.
    Provider<DispatchingAndroidInjector<Fragment>> children = this::fragments;
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
    map.put(ChatMessagesFragment.class, factory(ChatMessagesFragment_MembersInjector.create(localRepository, messageItemMapper,
        basicClient, viewModelFactory)));
    map.put(ChatMeetMessagesFragment.class, factory(ChatMeetMessagesFragment_MembersInjector.create(localRepository, messageItemMapper,
        basicClient, viewModelFactory)));
    // The two meet dialogs receive only the view model factory.
    map.put(FinishMeetDialog.class, factory(ChatInfoFragment_MembersInjector.create(viewModelFactory)));
    map.put(BrokenMeetDialog.class, factory(ChatRoomFragment_MembersInjector.create(viewModelFactory)));
    map.put(LiveHomeFragment.class, factory(LiveShowFragmentMembersInjector.create(children, viewModelFactory, localRepository)));
    map.put(LiveHomeSubListFragment.class, factory(LiveFragmentViewModelRepositoryMembersInjector.create(children, viewModelFactory,
        localRepository)));
    // The cabinet posts fragment takes repositories only.
    map.put(CabinetPostsFragment.class, factory(CabinetLiveFragment_MembersInjector.create(repository, localRepository)));
    // Only class keys are used; the string-keyed map is empty.
    return DispatchingAndroidInjector_Factory.newInstance(map, Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /** View model class -> its provider, as these screens ask ViewModelProvider for them. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels() {
    // The raw (Provider) casts let generated factories typed to one model sit under
    // Provider<ViewModel>; the annotation hides the unchecked warnings.
    Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new HashMap<>();
    map.put(ChatViewModel.class, (Provider) ChatMessagesViewModelFactory.create(localRepository, repository, chatRepository));
    map.put(MeetViewModel.class, (Provider) MeetViewModelFactory.create(localRepository, repository, meetRepository));
    // The home and media-list models share the memoized media repository, and the home and live-TV
    // models share the live-TV one; each lambda still builds a new model on each get().
    map.put(HomeViewModel.class, () -> new HomeViewModel(localRepository.get(), mediaRepository.get(), liveTvRepository.get()));
    map.put(MediaListViewModel.class, () -> new MediaListViewModel(localRepository.get(), mediaRepository.get()));
    map.put(LiveTvViewModel.class, () -> new LiveTvViewModel(liveTvRepository.get()));
    // The same binding as the SearchViewModel entry in BoardInjectors.
    map.put(SearchViewModel.class, (Provider) SearchViewModelFactory2.create(appDatabase));
    return map;
  }
}
