/*
 * Builds the app's object graph by hand. The constructor creates every shared provider once,
 * wrapping the singletons in DoubleCheck so each is made on its first get and reused, and hands
 * those providers to groups of screen injectors. inject(GdnyApplication) then builds dispatching
 * injectors from maps of class to subcomponent builder, so an activity is injected by looking up
 * its class. MainActivity in turn gets a fragment injector over its own map of pages and view
 * models. Builder is the only way in, and it insists on an Application.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;

import app.chat.client.basic.BasicClient;
import app.category.di.CategoryViewModelFactory;
import app.category.di.InterestCategoryViewModel;
import app.board.callback.BoardViewModel;
import app.board.qna.LandeMexHomeViewModelFactory;
import app.board.viewmodel.QnaBoardViewModel;
import app.board.viewmodel.QnaCommentViewModelFactory;
import app.categoryselector.viewmodel.InterestViewModel;
import app.concern.setting.ConcernSettingManager;
import app.consulting.members.AppActivity;
import app.consulting.members.ConsultingMembersInjector;
import app.di.mypage.MyPageSubcomponent;
import app.di.notifications.LocalBroadcastManagerModule;
import app.di.notifications.LocalBroadcastManagerProvider;
import app.di.notifications.NotificationSubcomponent;
import app.di.post.providers.MdPostEditorFactory;
import app.di.post.providers.PostApiServiceFactory;
import app.di.post.providers.PostModule;
import app.di.post.providers.PostRepositoryFactory;
import app.di.provider.ApiServiceFactory;
import app.di.provider.AppModule;
import app.di.provider.BoardApiServiceFactory;
import app.di.provider.BoardRepositoryFactory;
import app.di.provider.ConcernSettingManagerFactory;
import app.di.provider.ContextFactory;
import app.di.provider.LandeMexRepositoryFactory;
import app.di.provider.MainActivityInjector;
import app.di.provider.MeetRepositoryFactory;
import app.di.provider.ProfileApiServiceFactory;
import app.di.provider.ProfileAskApiServiceFactory;
import app.di.provider.ProfileAskRepositoryFactory;
import app.di.provider.ProfileRepositoryFactory;
import app.di.provider.ProvideAppDatabaseFactory;
import app.di.provider.ProvideMeetApiServiceFactory;
import app.di.provider.SplashSubcomponent;
import app.di.provider.StorageBoxApiServiceFactory;
import app.di.provider.StorageBoxRepositoryFactory;
import app.di.provider.TutorC2CApiServiceFactory;
import app.di.provider.TutorRepositoryFactory;
import app.di.provider.UserApiServiceFactory;
import app.di.provider.UserRepositoryFactory;
import app.expert.feed2.ExpertUserFeedViewModel;
import app.expert.feeds.ui.ExpertHomeFragment;
import app.expert.home.subcomponents.ExpertHomeFragmentSubcomponent;
import app.feed.model.BoardMapper;
import app.feed.model.FeedViewModelMapperFactory;
import app.feed.timeline2.TelteVoHomeFragment;
import app.feed.timeline2.TelteVoHotFragment;
import app.homework.di.HomeworkFragmentInjector;
import app.homework.home.ui.HomeworkFragmentMembersInjector;
import app.main.di.MainFragmentPagerAdapterFactory;
import app.main.di.MainFragmentPagerModule;
import app.main.modules.expert.home.ui.ExpertHomeFragment_MembersInjector;
import app.main.pager.MainPagerAdapter;
import app.markdown.editor.ItemEditor;
import app.marketplace.model.MarketPlaceViewModel;
import app.marketplace.model.MarketPlaceViewModelFactory;
import app.qna.injection.subcomponent.HomeSubcomponentBuilder;
import app.quarovex.fragment.injection.LearnHomeFragment;
import app.quarovex.fragment.injection.QuarovexFragmentMembersInjector;
import app.search.viewmodel.SearchViewModel;
import app.search.viewmodel.SearchViewModelFactory2;
import app.teltevo.hot.viewmodel.TelteVoCategoryViewModel;
import app.teltevo.hot.viewmodel.TelteVoHotViewModel;
import app.di.provider.AwsS3ApiServiceFactory;
import app.di.provider.BasicChatClientFactory;
import app.di.provider.ChatApiServiceFactory;
import app.di.provider.ChatRepositoryFactory;
import app.di.provider.ExpertApiServiceFactory;
import app.di.provider.ExpertRepositoryFactory;
import app.di.provider.GdnyAccountsRepositoryFactory;
import app.di.provider.HttpLoggingInterceptorFactory;
import app.di.provider.LocalRepositoryFactory;
import app.di.provider.NetworkApiModule;
import app.di.provider.OkHttpClientFactory;
import app.di.provider.ProvideMoshiFactory;
import app.di.provider.ProvidePlatformLoggerFactory;
import app.di.provider.RepositoryFactory;
import app.di.provider.RepositoryModule;
import app.di.provider.SchoolSearchActivitySubcomponent;
import app.di.provider.SharedPreferencesFactory;
import app.di.provider.TwilioVoiceApiServiceFactory;
import app.di.provider.TutorApiServiceFactory;
import app.di.provider.TwilioVoiceRepositoryFactory;

import chat.rocket.common.util.PlatformLogger;

import com.peldenix.gdny.app.GdnyApplication;
import com.peldenix.gdny.app.GdnyApplication_MembersInjector;
import com.peldenix.gdny.expert.school.SchoolSearchActivity;
import com.peldenix.gdny.expert.school.SchoolSearchActivityMembersInjector;
import com.peldenix.gdny.expert.school.SchoolSearchFragment;
import com.peldenix.gdny.expert.school.SchoolSearchFragmentMembersInjector;
import com.peldenix.gdny.expert.school.SchoolSearchViewModel;
import com.peldenix.gdny.expert.school.SchoolSearchViewModelFactory;
import com.peldenix.gdny.expert.school.injection.SchoolSearchFragmentSubcomponent;
import com.peldenix.gdny.fifteen_qna.home.ui.ChildFragmentMembersInjector;
import com.peldenix.gdny.fifteen_qna.home.ui.LandeMexHomeFragment;
import com.peldenix.gdny.main.ui.MainActivity;
import com.peldenix.gdny.main.ui.MainActivityMembersInjector;
import com.peldenix.gdny.mypage.qna.injection.ProfileQnAFragment;
import com.peldenix.gdny.mypage.qna.injection.QnaMembersInjector;
import com.peldenix.gdny.mypage.qna.viewmodel.ProfileQnaViewModelFactory;
import com.peldenix.gdny.mypage.qna.viewmodel.QnaFeedViewModel;
import com.peldenix.gdny.mypage.ui.MyPageFragment;
import com.peldenix.gdny.mypage.ui.MyPageViewModelFactory;
import com.peldenix.gdny.mypage.ui.ParentFragmentMembersInjector;
import com.peldenix.gdny.mypage.ui.talvaren.ProfileTalvarenViewModel;
import com.peldenix.gdny.mypage.ui.talvaren.ProfileTalvarenViewModelFactory;
import com.peldenix.gdny.mypage.ui.talvaren.TalvarenFragment;
import com.peldenix.gdny.notifications.ui.NotificationsDataMembersInjector;
import com.peldenix.gdny.notifications.ui.NotificationsFragment;
import com.peldenix.gdny.push.FirebaseTokenService;
import com.peldenix.gdny.push.FirebaseTokenServiceInjector;
import com.peldenix.gdny.repository.chat.ChatApiService;
import com.peldenix.gdny.repository.board.BoardRepository;
import com.peldenix.gdny.repository.chat.ChatRepository;
import com.peldenix.gdny.repository.common.AwsS3ApiService;
import com.peldenix.gdny.repository.expert.ExpertApiService;
import com.peldenix.gdny.repository.expert.ExpertRepository;
import com.peldenix.gdny.repository.legacy.ApiService;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.GdnyAccountsRepository;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor_Factory;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.local.RemoveGdnyAccountInterector;
import com.peldenix.gdny.repository.local.RemoveGdnyAccountInterector_Factory;
import com.peldenix.gdny.repository.meet.MeetApiService;
import com.peldenix.gdny.repository.meet.MeetRepository;
import com.peldenix.gdny.repository.post.PostApiService;
import com.peldenix.gdny.repository.post.PostRepository;
import com.peldenix.gdny.repository.profile.ProfileApiService;
import com.peldenix.gdny.repository.profile.ProfileAskApiService;
import com.peldenix.gdny.repository.profile.ProfileAskRepository;
import com.peldenix.gdny.repository.profile.ProfileRepository;
import com.peldenix.gdny.repository.storageBox.StorageBoxApiService;
import com.peldenix.gdny.repository.storageBox.StorageBoxRepository;
import com.peldenix.gdny.repository.twilio.audio.TwilioVoiceApiService;
import com.peldenix.gdny.repository.tutor.TutorApiService;
import com.peldenix.gdny.repository.tutor.TutorC2CAPpiService;
import com.peldenix.gdny.repository.tutor.TutorRepository;
import com.peldenix.gdny.repository.user.BoardApiService;
import com.peldenix.gdny.repository.user.UserApiService;
import com.peldenix.gdny.repository.user.UserRepository;
import com.peldenix.gdny.search.database.AppDatabase;
import com.peldenix.gdny.ui.feed.detail.ui.FeedPostEditActivityMembersInjector;
import com.peldenix.gdny.ui.feed.detail.ui.QnaCommentFragment;
import com.peldenix.gdny.repository.twilio.audio.TwilioVoiceRepository;
import com.peldenix.gdny.util.aac_view_model_factory.CommonViewModelFactory;
import com.peldenix.gdny.welcome.splash.ui.SplashActivity;
import com.peldenix.gdny.welcome.splash.ui.SplashActivityMembersInjector;
import com.squareup.moshi.Moshi;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.provider.BillingApiServiceFactory;
import app.di.provider.ChannelApiServiceFactory;
import app.di.provider.ChannelRepositoryFactory;
import app.di.provider.MemberRepositoryFactory;
import app.di.provider.ProvideBillingRepositoryFactory;
import app.di.provider.ProvideMemberApiServiceFactory;
import app.di.provider.TelteVoApiServiceFactory;
import app.di.provider.TelteVoAwsApiServiceFactory;
import app.di.provider.TelteVoRankingApiServiceFactory;
import app.di.provider.TelteVoRepositoryFactory;
import com.peldenix.gdny.repository.billing.BillingRepository;
import com.peldenix.gdny.repository.channel.ChannelRepository;
import com.peldenix.gdny.repository.member.MemberRepository;
import com.peldenix.gdny.repository.photo_qna.TelteVoRepository;
import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import feed.fifteen.cache.QnaMemoryCache;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The app component, written the way Dagger generates one: singletons behind DoubleCheck, each
 * screen's subcomponent reached through the dispatching injectors' maps. It holds the bindings of
 * the classes that are in the build.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * The application given to the builder; InstanceFactory returns that same object on each get.
   * The shared preferences, chat client, context and database providers are all built from it.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<LocalRepository> localRepositoryProvider;
  private final Provider<PlatformLogger> platformLoggerProvider;
  /**
   * One Moshi, made with the platform logger, which most API services below take. The Twilio
   * voice, chat and S3 services and two of the TelteVo services are built without it.
   */
  private final Provider<Moshi> moshiProvider;
  private final Provider<GdnyAccountsRepository> gdnyAccountsRepositoryProvider;
  /**
   * Not memoized here, unlike the accounts repository it reads, so repositories and screens may
   * each hold a different interactor over the same stored accounts.
   */
  private final Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider;
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<AwsS3ApiService> awsS3ApiServiceProvider;
  private final Provider<Repository> repositoryProvider;
  /**
   * One BasicClient per component. The application, FirebaseTokenService, MainActivity and the
   * sign-in, money and chat injectors all receive this provider, so they share the chat client and
   * its login listener.
   */
  private final Provider<BasicClient> basicChatClientProvider;
  private final Provider<TwilioVoiceApiService> twilioVoiceApiServiceProvider;
  private final Provider<TwilioVoiceRepository> twilioVoiceRepositoryProvider;
  private final Provider<ChatApiService> chatApiServiceProvider;
  private final Provider<ChatRepository> chatRepositoryProvider;
  private final Provider<ExpertApiService> expertApiServiceProvider;
  private final Provider<TutorApiService> tutorApiServiceProvider;
  private final Provider<ExpertRepository> expertRepositoryProvider;
  private final Provider<Context> contextProvider;
  private final Provider<AppDatabase> appDatabaseProvider;
  private final Provider<RemoveGdnyAccountInterector> removeGdnyAccountInterectorProvider;
  private final Provider<UserApiService> userApiServiceProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<MeetApiService> meetApiServiceProvider;
  private final Provider<MeetRepository> meetRepositoryProvider;
  private final Provider<TutorC2CAPpiService> tutorC2CApiServiceProvider;
  private final Provider<TutorRepository> tutorRepositoryProvider;
  /**
   * Memoized and built from the tutor and local repositories; only MainActivity receives it.
   */
  private final Provider<ConcernSettingManager> concernSettingManagerProvider;
  private final Provider<BoardApiService> boardApiServiceProvider;
  private final Provider<BoardRepository> boardRepositoryProvider;
  private final Provider<PostApiService> postApiServiceProvider;
  private final Provider<PostRepository> postRepositoryProvider;
  /**
   * Not memoized here; it feeds QnaCommentFragment and the board injectors.
   */
  private final Provider<ItemEditor> mdPostEditorProvider;
  private final Provider<StorageBoxApiService> storageBoxApiServiceProvider;
  private final Provider<StorageBoxRepository> storageBoxRepositoryProvider;
  private final Provider<ProfileApiService> profileApiServiceProvider;
  private final Provider<ProfileRepository> profileRepositoryProvider;
  private final Provider<ProfileAskApiService> profileAskApiServiceProvider;
  private final Provider<ProfileAskRepository> profileAskRepositoryProvider;
  /**
   * Memoized, so the Q&A home page, its view model and the Q&A injectors share one in-memory
   * cache.
   */
  private final Provider<QnaMemoryCache> qnaMemoryCacheProvider;
  /**
   * Built from context and the local repository and not memoized; TelteVoHotFragment stores it as
   * feedViewModelMapper.
   */
  private final Provider<BoardMapper> boardMapperProvider;
  /**
   * The channel, billing, member and TelteVo repositories are memoized, and their API services
   * exist only inside these providers.
   */
  private final Provider<ChannelRepository> channelRepositoryProvider;
  private final Provider<BillingRepository> billingRepositoryProvider;
  private final Provider<MemberRepository> memberRepositoryProvider;
  private final Provider<TelteVoRepository> telteVoRepositoryProvider;
  /**
   * Kept for the whole component. Beyond the activity map, myPageInjectors also supplies the
   * service and receiver maps, and tutorInjectors supplies the main screen's meet dialog.
   * MoneyInjectors and ChatInjectors, made afresh in activityInjectorFactories, have no such uses.
   */
  private final SignInInjectors signInInjectors;
  private final MyPageInjectors myPageInjectors;
  private final QnaInjectors qnaInjectors;
  private final QuestInjectors questInjectors;
  private final BoardInjectors boardInjectors;
  private final TutorInjectors tutorInjectors;

  /**
   * The assignments follow the dependencies. Each factory takes provider objects, so a provider
   * has to be assigned before any line that passes it on. Because the fields are final, Java's
   * definite-assignment rule rejects any read above the assignment.
   */
  private AppComponentImpl(Application application) {
    // The modules live only as factory arguments; no field keeps them.
    AppModule appModule = new AppModule();
    RepositoryModule repositoryModule = new RepositoryModule();
    NetworkApiModule networkApiModule = new NetworkApiModule();
    PostModule postModule = new PostModule();
    applicationProvider = InstanceFactory.create(application);
    // Memoized, so LocalRepository, the accounts repository and the tutor injectors all read the
    // same preferences object.
    sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(repositoryModule, applicationProvider));
    localRepositoryProvider = DoubleCheck.provider(LocalRepositoryFactory.create(repositoryModule, sharedPreferencesProvider));
    platformLoggerProvider = DoubleCheck.provider(ProvidePlatformLoggerFactory.create(appModule));
    // The platform logger is assigned first because the Moshi factory takes it.
    moshiProvider = DoubleCheck.provider(ProvideMoshiFactory.create(appModule, platformLoggerProvider));
    gdnyAccountsRepositoryProvider = DoubleCheck.provider(GdnyAccountsRepositoryFactory.create(repositoryModule, sharedPreferencesProvider, moshiProvider));
    // An interactor factory over the memoized accounts repository. Most repositories below are
    // built with it, so it has to be assigned this early.
    getGdnyAccountInteractorProvider = GetGdnyAccountInteractor_Factory.create(gdnyAccountsRepositoryProvider);
    httpLoggingInterceptorProvider = DoubleCheck.provider(HttpLoggingInterceptorFactory.create(networkApiModule));
    // One OkHttpClient, made with the logging interceptor, carries the calls of every API service
    // below.
    okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkApiModule, httpLoggingInterceptorProvider));
    // The API services are not memoized here; the repositories built from them are.
    apiServiceProvider = ApiServiceFactory.create(networkApiModule, okHttpClientProvider, moshiProvider);
    // Memoized and shared by every repository and injector group below that uploads through S3.
    awsS3ApiServiceProvider = DoubleCheck.provider(AwsS3ApiServiceFactory.create(networkApiModule));
    // The legacy Repository is built from the general API service, S3 and the account interactor,
    // and every part injector receives it.
    repositoryProvider = DoubleCheck.provider(RepositoryFactory.create(repositoryModule, apiServiceProvider, awsS3ApiServiceProvider, getGdnyAccountInteractorProvider));
    basicChatClientProvider = DoubleCheck.provider(BasicChatClientFactory.create(appModule, applicationProvider));
    twilioVoiceApiServiceProvider = TwilioVoiceApiServiceFactory.create(networkApiModule, okHttpClientProvider);
    twilioVoiceRepositoryProvider = DoubleCheck.provider(TwilioVoiceRepositoryFactory.create(repositoryModule, twilioVoiceApiServiceProvider));
    chatApiServiceProvider = ChatApiServiceFactory.create(networkApiModule, okHttpClientProvider);
    chatRepositoryProvider = DoubleCheck.provider(ChatRepositoryFactory.create(repositoryModule, chatApiServiceProvider, getGdnyAccountInteractorProvider));
    expertApiServiceProvider = ExpertApiServiceFactory.create(networkApiModule, okHttpClientProvider, moshiProvider);
    tutorApiServiceProvider = TutorApiServiceFactory.create(networkApiModule, okHttpClientProvider, moshiProvider);
    // The expert repository combines two services, expert and tutor, so both are assigned just
    // above it.
    expertRepositoryProvider = DoubleCheck.provider(ExpertRepositoryFactory.create(repositoryModule, expertApiServiceProvider, tutorApiServiceProvider, getGdnyAccountInteractorProvider));
    contextProvider = ContextFactory.create(appModule, applicationProvider);
    // One AppDatabase built from the application. It reaches most screen groups, several view
    // models, the notifications list and MainActivity.
    appDatabaseProvider = DoubleCheck.provider(ProvideAppDatabaseFactory.create(repositoryModule, applicationProvider));
    // The interactor that removes accounts, not memoized. It goes only to MainActivity and the
    // money injectors.
    removeGdnyAccountInterectorProvider = RemoveGdnyAccountInterector_Factory.create(gdnyAccountsRepositoryProvider);
    userApiServiceProvider = UserApiServiceFactory.create(networkApiModule, okHttpClientProvider, moshiProvider);
    userRepositoryProvider = DoubleCheck.provider(UserRepositoryFactory.create(repositoryModule, userApiServiceProvider, awsS3ApiServiceProvider, getGdnyAccountInteractorProvider));
    meetApiServiceProvider = ProvideMeetApiServiceFactory.create(networkApiModule, okHttpClientProvider, moshiProvider);
    meetRepositoryProvider = DoubleCheck.provider(MeetRepositoryFactory.create(repositoryModule, meetApiServiceProvider, getGdnyAccountInteractorProvider));
    tutorC2CApiServiceProvider = TutorC2CApiServiceFactory.create(networkApiModule, okHttpClientProvider, moshiProvider);
    // The tutor repository needs two tutor services, S3 and the interactor. ConcernSettingManager
    // on the next line is built from it, so these two lines must stay in this order.
    tutorRepositoryProvider = DoubleCheck.provider(TutorRepositoryFactory.create(repositoryModule, tutorApiServiceProvider, tutorC2CApiServiceProvider, awsS3ApiServiceProvider, getGdnyAccountInteractorProvider));
    concernSettingManagerProvider = DoubleCheck.provider(ConcernSettingManagerFactory.create(repositoryModule, tutorRepositoryProvider, localRepositoryProvider));
    boardApiServiceProvider = BoardApiServiceFactory.create(networkApiModule, okHttpClientProvider, moshiProvider);
    boardRepositoryProvider = DoubleCheck.provider(BoardRepositoryFactory.create(repositoryModule, boardApiServiceProvider, awsS3ApiServiceProvider, getGdnyAccountInteractorProvider));
    // The post services come from PostModule rather than NetworkApiModule, but use the same client
    // and Moshi.
    postApiServiceProvider = PostApiServiceFactory.create(postModule, okHttpClientProvider, moshiProvider);
    postRepositoryProvider = DoubleCheck.provider(PostRepositoryFactory.create(postModule, postApiServiceProvider, awsS3ApiServiceProvider, getGdnyAccountInteractorProvider));
    mdPostEditorProvider = MdPostEditorFactory.create(postModule);
    storageBoxApiServiceProvider = StorageBoxApiServiceFactory.create(networkApiModule, okHttpClientProvider, moshiProvider);
    storageBoxRepositoryProvider = DoubleCheck.provider(StorageBoxRepositoryFactory.create(repositoryModule, storageBoxApiServiceProvider, awsS3ApiServiceProvider, getGdnyAccountInteractorProvider));
    profileApiServiceProvider = ProfileApiServiceFactory.create(networkApiModule, okHttpClientProvider, moshiProvider);
    profileRepositoryProvider = DoubleCheck.provider(ProfileRepositoryFactory.create(repositoryModule, profileApiServiceProvider, awsS3ApiServiceProvider, getGdnyAccountInteractorProvider));
    profileAskApiServiceProvider = ProfileAskApiServiceFactory.create(networkApiModule, okHttpClientProvider, moshiProvider);
    profileAskRepositoryProvider = DoubleCheck.provider(ProfileAskRepositoryFactory.create(repositoryModule, profileAskApiServiceProvider, getGdnyAccountInteractorProvider));
    // Memoized, as the field notes; it is built from RepositoryModule alone.
    qnaMemoryCacheProvider = DoubleCheck.provider(LandeMexRepositoryFactory.create(repositoryModule));
    boardMapperProvider = FeedViewModelMapperFactory.create(contextProvider, localRepositoryProvider);
    // The channel, billing, member and TelteVo API services are made inline and kept in no field,
    // so only the repositories built from them can reach them.
    channelRepositoryProvider = DoubleCheck.provider(ChannelRepositoryFactory.create(repositoryModule,
        ChannelApiServiceFactory.create(networkApiModule, okHttpClientProvider, moshiProvider), awsS3ApiServiceProvider, getGdnyAccountInteractorProvider));
    billingRepositoryProvider = DoubleCheck.provider(ProvideBillingRepositoryFactory.create(repositoryModule,
        BillingApiServiceFactory.create(networkApiModule, okHttpClientProvider, moshiProvider), getGdnyAccountInteractorProvider));
    // The member repository takes its API service alone, with no account interactor.
    memberRepositoryProvider = DoubleCheck.provider(MemberRepositoryFactory.create(repositoryModule,
        ProvideMemberApiServiceFactory.create(networkApiModule, okHttpClientProvider, moshiProvider)));
    // Three TelteVo services go in, and only the ranking service is built with Moshi.
    telteVoRepositoryProvider = DoubleCheck.provider(TelteVoRepositoryFactory.create(repositoryModule,
        TelteVoApiServiceFactory.create(networkApiModule, okHttpClientProvider), TelteVoRankingApiServiceFactory.create(networkApiModule, okHttpClientProvider, moshiProvider),
        TelteVoAwsApiServiceFactory.create(networkApiModule, okHttpClientProvider), awsS3ApiServiceProvider, getGdnyAccountInteractorProvider));
    // The part injectors receive providers rather than instances. activityInjectorFactories later
    // adds their screens to the activity map through addTo.
    signInInjectors = new SignInInjectors(applicationProvider, localRepositoryProvider, repositoryProvider, gdnyAccountsRepositoryProvider,
        getGdnyAccountInteractorProvider, basicChatClientProvider, twilioVoiceRepositoryProvider, okHttpClientProvider, moshiProvider);
    myPageInjectors = new MyPageInjectors(applicationProvider, contextProvider, localRepositoryProvider, repositoryProvider, getGdnyAccountInteractorProvider, storageBoxRepositoryProvider, profileRepositoryProvider, profileAskRepositoryProvider, chatRepositoryProvider, meetRepositoryProvider, expertRepositoryProvider, appDatabaseProvider, okHttpClientProvider, moshiProvider,
        boardRepositoryProvider, boardMapperProvider, telteVoRepositoryProvider, tutorRepositoryProvider);
    qnaInjectors = new QnaInjectors(localRepositoryProvider, repositoryProvider, apiServiceProvider, awsS3ApiServiceProvider, telteVoRepositoryProvider,
        storageBoxRepositoryProvider, gdnyAccountsRepositoryProvider, getGdnyAccountInteractorProvider, appDatabaseProvider, okHttpClientProvider, moshiProvider,
        boardRepositoryProvider, postRepositoryProvider, qnaMemoryCacheProvider);
    questInjectors = new QuestInjectors(applicationProvider, localRepositoryProvider, repositoryProvider, getGdnyAccountInteractorProvider,
        channelRepositoryProvider, billingRepositoryProvider, memberRepositoryProvider, postRepositoryProvider, profileRepositoryProvider, appDatabaseProvider,
        boardRepositoryProvider, boardMapperProvider, okHttpClientProvider, moshiProvider);
    boardInjectors = new BoardInjectors(localRepositoryProvider, repositoryProvider, getGdnyAccountInteractorProvider, channelRepositoryProvider,
        okHttpClientProvider, moshiProvider, awsS3ApiServiceProvider, postRepositoryProvider, boardRepositoryProvider, mdPostEditorProvider,
        boardMapperProvider, appDatabaseProvider);
    // Receives the widest set of providers, because its screens cover tutoring, chat, voice and
    // meetings.
    tutorInjectors = new TutorInjectors(applicationProvider, localRepositoryProvider, sharedPreferencesProvider, repositoryProvider,
        getGdnyAccountInteractorProvider, tutorRepositoryProvider, boardRepositoryProvider, expertRepositoryProvider, memberRepositoryProvider, appDatabaseProvider, okHttpClientProvider, moshiProvider, chatRepositoryProvider, twilioVoiceRepositoryProvider,
        meetRepositoryProvider);
  }

  /**
   * The only way to create the component, since the constructor is private.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /** Activity class -> the builder of its subcomponent; grows as screens come into the build. */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorFactories() {
    // A new HashMap on each call; inject(GdnyApplication) calls this once per injection. Entries
    // go in in the order below, and a later put for the same class replaces an earlier one, so a
    // part injector that adds an already listed class wins over the lines before it.
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
    map.put(SchoolSearchActivity.class, SchoolSearchActivitySubcomponentBuilder::new);
    map.put(SplashActivity.class, SplashSubcomponentBuilder::new);
    map.put(MainActivity.class, MainActivitySubcomponentBuilder::new);
    signInInjectors.addTo(map);
    myPageInjectors.addTo(map);
    // MoneyInjectors is built here on each call rather than kept, from providers the constructor
    // has assigned.
    new MoneyInjectors(localRepositoryProvider, repositoryProvider, getGdnyAccountInteractorProvider, removeGdnyAccountInterectorProvider, basicChatClientProvider, twilioVoiceRepositoryProvider, userRepositoryProvider, profileRepositoryProvider, billingRepositoryProvider, memberRepositoryProvider, telteVoRepositoryProvider).addTo(map);
    qnaInjectors.addTo(map);
    questInjectors.addTo(map);
    boardInjectors.addTo(map);
    tutorInjectors.addTo(map);
    // The chat screens receive the same memoized BasicClient and chat repository as MainActivity.
    new ChatInjectors(localRepositoryProvider, repositoryProvider, getGdnyAccountInteractorProvider, basicChatClientProvider, chatRepositoryProvider, meetRepositoryProvider, appDatabaseProvider, okHttpClientProvider, moshiProvider).addTo(map);
    return map;
  }

  /**
   * Services and receivers are only those MyPageInjectors lists; any other service or receiver has
   * no entry.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> serviceInjectorFactories() {
    return myPageInjectors.services();
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> receiverInjectorFactories() {
    return myPageInjectors.receivers();
  }

  /**
   * The string-keyed map is always empty, so an object is matched only by its class. Dagger's
   * dispatching injector throws when inject gets an object whose class has no entry.
   */
  private <T> DispatchingAndroidInjector<T> dispatchingInjector(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories) {
    return DispatchingAndroidInjector_Factory.newInstance(factories,
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public void inject(GdnyApplication app) {
    // Each inject call builds three new dispatching injectors, each over its map as it stands at
    // that moment.
    GdnyApplication_MembersInjector.injectActivityDispatchingAndroidInjector(app, this.<Activity>dispatchingInjector(activityInjectorFactories()));
    GdnyApplication_MembersInjector.injectServiceDispatchingAndroidInjector(app, this.<Service>dispatchingInjector(serviceInjectorFactories()));
    GdnyApplication_MembersInjector.injectBroadcastReceiverInjector(app, this.<BroadcastReceiver>dispatchingInjector(receiverInjectorFactories()));
    // The same memoized LocalRepository and BasicClient later reach the screens.
    GdnyApplication_MembersInjector.injectLocalRepository(app, localRepositoryProvider.get());
    GdnyApplication_MembersInjector.injectBasicChatClient(app, basicChatClientProvider.get());
  }

  @Override
  public void inject(FirebaseTokenService service) {
    // A new members injector on each call, applied at once; the service gets the same memoized
    // chat client as the application.
    FirebaseTokenServiceInjector.create(getGdnyAccountInteractorProvider, repositoryProvider, localRepositoryProvider,
        twilioVoiceRepositoryProvider, chatRepositoryProvider, basicChatClientProvider).injectMembers(service);
  }

  private final class SchoolSearchActivitySubcomponentBuilder extends SchoolSearchActivitySubcomponent.SchoolSearchActivitySubcomponentBuilder {
    /**
     * The activity is ignored because the subcomponent needs nothing from it.
     */
    @Override
    public void seedInstance(SchoolSearchActivity activity) {
    }

    @Override
    public SchoolSearchActivitySubcomponent build() {
      // Each build makes a new subcomponent that holds no state of its own.
      return new SchoolSearchActivitySubcomponentImpl();
    }
  }

  /** The school search screen and its one fragment, whose view model reads the expert repository. */
  private final class SchoolSearchActivitySubcomponentImpl implements SchoolSearchActivitySubcomponent {
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      // The only entry, so the search activity's fragment injector can inject only
      // SchoolSearchFragment.
      map.put(SchoolSearchFragment.class, SchoolSearchFragmentSubcomponentBuilder::new);
      return map;
    }

    @Override
    public void inject(SchoolSearchActivity activity) {
      // The fragment injector is built when the activity is injected and holds the map from that
      // moment.
      SchoolSearchActivityMembersInjector.injectSupportFragmentInjector(activity, AppComponentImpl.this.<Fragment>dispatchingInjector(fragmentInjectorFactories()));
    }

    private final class SchoolSearchFragmentSubcomponentBuilder extends SchoolSearchFragmentSubcomponent.Builder {
      @Override
      public void seedInstance(SchoolSearchFragment fragment) {
      }

      @Override
      public SchoolSearchFragmentSubcomponent build() {
        // The subcomponent is a lambda. Each injection sets a new CommonViewModelFactory that
        // knows only SchoolSearchViewModel, built from the memoized expert repository. The raw
        // Provider cast lets the factory's SchoolSearchViewModel provider fit into the
        // ViewModel-typed map.
        return fragment -> SchoolSearchFragmentMembersInjector.injectViewModelFactory(fragment,
            new CommonViewModelFactory(Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
                SchoolSearchViewModel.class, (Provider) SchoolSearchViewModelFactory.create(expertRepositoryProvider))));
      }
    }
  }

  /**
   * A subcomponent factory whose injector only injects the members, for fragments no subcomponent
   * names; the part injectors (`*Injectors`) bind their screens through it too.
   */
  static <T> Provider<AndroidInjector.Factory<?>> factory(MembersInjector<T> members) {
    // The factory ignores the instance it is asked to create for and returns
    // members::injectMembers, so the injector injects whatever it is later given. The returned
    // provider hands out that one factory on every get.
    AndroidInjector.Factory<T> factory = instance -> members::injectMembers;
    return () -> factory;
  }

  private final class SplashSubcomponentBuilder extends SplashSubcomponent.SplashSubcomponentBuilder {
    @Override
    public void seedInstance(SplashActivity activity) {
    }

    @Override
    public SplashSubcomponent build() {
      // seedInstance is ignored. Each build makes a new splash members injector over the
      // repository, interactor and local repository providers.
      return SplashActivityMembersInjector.create(repositoryProvider, getGdnyAccountInteractorProvider, localRepositoryProvider)::injectMembers;
    }
  }

  private final class MainActivitySubcomponentBuilder extends MainActivityInjector.Builder {
    /**
     * Held until build, which refuses to run without it.
     */
    private MainActivity seedInstance;

    @Override
    public void seedInstance(MainActivity activity) {
      // checkNotNull rejects a null activity at once, and build throws if seedInstance was never
      // called.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public MainActivityInjector build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      // Each MainActivity instance gets its own subcomponent built around it.
      return new MainActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * The main screen: its pager adapter, the pages it hosts and their child fragments (each page's
   * child injector reaches the same fragment map), and the view models they ask for by class.
   */
  final class MainActivitySubcomponentImpl implements MainActivityInjector {
    private final Provider<MainActivity> mainActivityProvider;
    private final Provider<MainPagerAdapter> mainPagerAdapterProvider;
    private final Provider<HomeSubcomponentBuilder.Builder> homeSubcomponentBuilderProvider;
    private final Provider<HomeworkFragmentInjector.Builder> homeworkFragmentInjectorBuilderProvider;
    private final Provider<ExpertHomeFragmentSubcomponent.Builder> expertHomeFragmentSubcomponentBuilderProvider;
    /**
     * Every page and child-fragment injector of the main screen comes from here.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    /**
     * Only the my page tab uses this provider.
     */
    private final Provider<MyPageViewModelFactory> myPageViewModelFactoryProvider;

    private MainActivitySubcomponentImpl(MainActivity activity) {
      // The seeded activity is returned as is, so the pager adapter is built for this very
      // activity.
      mainActivityProvider = InstanceFactory.create(activity);
      // Not memoized, so each get builds a new pager adapter; MainActivity receives this provider.
      mainPagerAdapterProvider = MainFragmentPagerAdapterFactory.create(new MainFragmentPagerModule(), mainActivityProvider);
      homeSubcomponentBuilderProvider = new HomeSubcomponentBuilderProvider(this);
      homeworkFragmentInjectorBuilderProvider = new HomeworkFragmentInjectorBuilderProvider(this);
      expertHomeFragmentSubcomponentBuilderProvider = new ExpertHomeFragmentSubcomponentBuilderProvider(this);
      // Each get builds a new fragment map and dispatching injector with the same entries. Pages
      // receive this provider too, so their child fragments are injected from this same map.
      fragmentInjectorProvider = () -> AppComponentImpl.this.<Fragment>dispatchingInjector(fragmentInjectorFactories());
      // Each get makes a new CommonViewModelFactory over a freshly built view-model map. The
      // providers inside are the component's, so memoized repositories are shared by all the view
      // models.
      viewModelFactoryProvider = () -> new CommonViewModelFactory(viewModels());
      // Built straight from instances taken at get time, without the CommonViewModelFactory map.
      myPageViewModelFactoryProvider = () -> new MyPageViewModelFactory(repositoryProvider.get(), profileRepositoryProvider.get(), localRepositoryProvider.get());
    }

    /** The pages of MainPagerAdapter, the fragments and dialogs they add, and the notifications list. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      // The raw casts let builder providers fit the map's type. Each key must be the class that
      // its builder's seedInstance takes, because nothing checks the pairing until injection.
      map.put(LandeMexHomeFragment.class, (Provider) homeSubcomponentBuilderProvider);
      map.put(TelteVoHomeFragment.class, (Provider) homeworkFragmentInjectorBuilderProvider);
      map.put(ExpertHomeFragment.class, (Provider) expertHomeFragmentSubcomponentBuilderProvider);
      // LearnHomeFragment has no subcomponent. factory wraps its members injector, which receives
      // the shared fragment injector and view-model factory.
      map.put(LearnHomeFragment.class, factory(QuarovexFragmentMembersInjector.create(fragmentInjectorProvider,
          viewModelFactoryProvider, localRepositoryProvider)));
      map.put(MyPageFragment.class, MyPageSubcomponentBuilder::new);
      map.put(NotificationsFragment.class, NotificationSubcomponentBuilder::new);
      // Injected by setting its three fields directly, each value taken from a provider at the
      // moment the fragment is injected.
      map.put(TelteVoHotFragment.class, factory((TelteVoHotFragment fragment) -> {
        fragment.localRepository = localRepositoryProvider.get();
        fragment.feedViewModelMapper = boardMapperProvider.get();
        fragment.viewModelFactory = viewModelFactoryProvider.get();
      }));
      map.put(QnaCommentFragment.class, factory(FeedPostEditActivityMembersInjector.create(localRepositoryProvider,
          boardMapperProvider, viewModelFactoryProvider, mdPostEditorProvider)));
      // The category sheet gets only viewModelFactory. In DEFAULT mode it asks that factory for
      // InterestViewModel, which viewModels builds with appDatabase already set.
      map.put(AppActivity.class, factory(ConsultingMembersInjector.create(viewModelFactoryProvider)));
      map.put(ProfileQnAFragment.class, factory(QnaMembersInjector.create(localRepositoryProvider, viewModelFactoryProvider)));
      // The ConsultingMembersInjector of the talvaren package, written out in full because the
      // imported class of that name serves AppActivity.
      map.put(TalvarenFragment.class, factory(com.peldenix.gdny.mypage.ui.talvaren.ConsultingMembersInjector.create(
          localRepositoryProvider, viewModelFactoryProvider)));
      // The tutor injectors put their meet dialog into this main-screen fragment map, not the
      // activity map.
      tutorInjectors.addMeetDialogTo(map);
      return map;
    }

    /** View model class -> its provider, as the pages and MainActivity ask ViewModelProvider for them. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels() {
      // A new map on each call. The lambda entries build a new view model on every get, using the
      // component's providers.
      Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new HashMap<>();
      map.put(InterestCategoryViewModel.class, (Provider) CategoryViewModelFactory.create(localRepositoryProvider, appDatabaseProvider));
      // Keyed by the fully qualified name because this TelteVoViewModel is not imported.
      map.put(app.board.qna.TelteVoViewModel.class, (Provider) LandeMexHomeViewModelFactory.create(localRepositoryProvider,
          repositoryProvider, boardRepositoryProvider, qnaMemoryCacheProvider));
      map.put(TelteVoCategoryViewModel.class, () -> new TelteVoCategoryViewModel(localRepositoryProvider.get(), repositoryProvider.get()));
      map.put(QnaBoardViewModel.class, (Provider) QnaCommentViewModelFactory.create(repositoryProvider, postRepositoryProvider, localRepositoryProvider));
      map.put(TelteVoHotViewModel.class, () -> new TelteVoHotViewModel(localRepositoryProvider.get(), repositoryProvider.get(),
          boardRepositoryProvider.get()));
      map.put(BoardViewModel.class, () -> new BoardViewModel(localRepositoryProvider.get(), repositoryProvider.get()));
      map.put(MarketPlaceViewModel.class, (Provider) MarketPlaceViewModelFactory.create(repositoryProvider, localRepositoryProvider,
          storageBoxRepositoryProvider, contextProvider));
      map.put(SearchViewModel.class, (Provider) SearchViewModelFactory2.create(appDatabaseProvider));
      // appDatabase is set by field after the constructor returns, so nothing the constructor runs
      // can read it. The same holds for InterestViewModel below.
      map.put(ExpertUserFeedViewModel.class, () -> {
        ExpertUserFeedViewModel viewModel = new ExpertUserFeedViewModel(localRepositoryProvider.get(), expertRepositoryProvider.get(),
            repositoryProvider.get());
        viewModel.appDatabase = appDatabaseProvider.get();
        return viewModel;
      });
      map.put(InterestViewModel.class, () -> {
        InterestViewModel viewModel = new InterestViewModel(repositoryProvider.get(), localRepositoryProvider.get());
        viewModel.appDatabase = appDatabaseProvider.get();
        return viewModel;
      });
      map.put(QnaFeedViewModel.class, (Provider) ProfileQnaViewModelFactory.create(repositoryProvider, profileAskRepositoryProvider,
          profileRepositoryProvider, localRepositoryProvider));
      map.put(ProfileTalvarenViewModel.class, (Provider) ProfileTalvarenViewModelFactory.create(profileRepositoryProvider));
      return map;
    }

    @Override
    public void inject(MainActivity activity) {
      // A new members injector per injection fills MainActivity from sixteen providers. Its
      // fragment injector is this subcomponent's, so its pages are found in
      // fragmentInjectorFactories.
      MainActivityMembersInjector.create(appDatabaseProvider, getGdnyAccountInteractorProvider, removeGdnyAccountInterectorProvider,
          basicChatClientProvider, fragmentInjectorProvider, mainPagerAdapterProvider, repositoryProvider, chatRepositoryProvider,
          expertRepositoryProvider, meetRepositoryProvider, localRepositoryProvider, userRepositoryProvider, twilioVoiceRepositoryProvider,
          concernSettingManagerProvider, moshiProvider, viewModelFactoryProvider).injectMembers(activity);
    }

    /** The Q&A home page (first tab). */
    final class HomeSubcomponentBuilderImpl extends HomeSubcomponentBuilder.Builder {
      @Override
      public void seedInstance(LandeMexHomeFragment fragment) {
      }

      @Override
      public HomeSubcomponentBuilder build() {
        // The first-tab page gets the shared fragment injector, the view-model factory and the
        // memoized QnaMemoryCache. The subcomponent is the members injector's method itself.
        return ChildFragmentMembersInjector.create(fragmentInjectorProvider, viewModelFactoryProvider, localRepositoryProvider,
            qnaMemoryCacheProvider)::injectMembers;
      }
    }

    /** The homework (photo Q&A) page. */
    final class HomeworkFragmentInjectorBuilder extends HomeworkFragmentInjector.Builder {
      @Override
      public void seedInstance(TelteVoHomeFragment fragment) {
      }

      @Override
      public HomeworkFragmentInjector build() {
        // Registered under TelteVoHomeFragment in fragmentInjectorFactories, with the shared
        // fragment injector and view-model factory.
        return HomeworkFragmentMembersInjector.create(fragmentInjectorProvider, localRepositoryProvider, viewModelFactoryProvider)::injectMembers;
      }
    }

    /** The expert page. */
    final class ExpertHomeFragmentSubcomponentBuilder extends ExpertHomeFragmentSubcomponent.Builder {
      @Override
      public void seedInstance(ExpertHomeFragment fragment) {
      }

      @Override
      public ExpertHomeFragmentSubcomponent build() {
        // The expert page receives the same three providers as the homework page.
        return ExpertHomeFragment_MembersInjector.create(fragmentInjectorProvider, localRepositoryProvider, viewModelFactoryProvider)::injectMembers;
      }
    }

    /** The my page tab; its profile tabs are injected through its child injector. */
    private final class MyPageSubcomponentBuilder extends MyPageSubcomponent.Builder {
      @Override
      public void seedInstance(MyPageFragment fragment) {
      }

      @Override
      public MyPageSubcomponent build() {
        // The my page tab alone gets MyPageViewModelFactory instead of the shared
        // CommonViewModelFactory.
        return ParentFragmentMembersInjector.create(fragmentInjectorProvider, localRepositoryProvider, myPageViewModelFactoryProvider)::injectMembers;
      }
    }

    /** The notifications list; its broadcast manager comes from the fragment's activity. */
    private final class NotificationSubcomponentBuilder extends NotificationSubcomponent.Builder {
      private NotificationsFragment seedInstance;

      @Override
      public void seedInstance(NotificationsFragment fragment) {
        // Kept because the broadcast manager is obtained through the fragment; checkNotNull
        // rejects a null fragment.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public NotificationSubcomponent build() {
        // InstanceFactory refuses null, so build works only after seedInstance.
        Provider<NotificationsFragment> fragmentProvider = InstanceFactory.create(seedInstance);
        return NotificationsDataMembersInjector.create(repositoryProvider, localRepositoryProvider, meetRepositoryProvider,
            expertRepositoryProvider, chatRepositoryProvider, LocalBroadcastManagerProvider.create(new LocalBroadcastManagerModule(), fragmentProvider),
            appDatabaseProvider)::injectMembers;
      }
    }
  }

  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponent.Builder application(Application application) {
      this.application = application;
      return this;
    }

    @Override
    public AppComponent build() {
      // Fails with IllegalStateException when no application was set, so the constructor never
      // sees null.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(application);
    }
  }
}
