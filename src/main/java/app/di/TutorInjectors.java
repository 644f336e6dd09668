/*
 * Registers Dagger Android injector factories for a group of activities and the fragments they
 * host, wiring each one to repositories that arrive as providers. addTo fills the caller's
 * activity map; an activity whose injector takes the fragments provider gets a
 * DispatchingAndroidInjector from fragments(), which maps fragment classes to their own injector
 * factories. View models reach screens through viewModelFactory, which wraps a
 * CommonViewModelFactory around the class-keyed map from viewModels(). Three repositories are
 * built here from the OkHttp client and Moshi and are cached per instance with DoubleCheck. The
 * view model, fragment and analytics providers made here are not cached, so each get builds its
 * result anew.
 */
package app.di;

import static app.di.AppComponentImpl.factory;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.chat.room.MeetViewModel;
import app.chat.room.MeetViewModelFactory;
import app.di.provider.AppModule;
import app.di.provider.NetworkApiModule;
import app.di.provider.ProvideFirebaseAnalyticsFactory;
import app.di.provider.RepositoryModule;
import app.feed.viewmodel.SubHomeMaterialViewModelFactory;
import app.search.viewmodel.SearchViewModel;
import app.search.viewmodel.SearchViewModelFactory2;
import app.secretfile.arguments.SecretFilesArgumentsModule;
import app.secretfile.detail.intro.SecretFileDetailIntroProvider;
import app.secretfile.list.viewmodel.NewSecretFilesViewModelFactory;
import app.secretfile.list.viewmodel.SecretFilesViewModel;
import app.tutor.classdetail.ClassDetailViewModel;
import app.tutor.classdetail.ReviewViewModel;
import app.tutor.classdetail.TutorDetailViewModelFactory;
import app.tutor.classdetail.TutorReviewViewModelFactory;
import app.tutor.home.permission.RxPermissionsProvider;
import app.tutor.home.permission.TutorHomeModuleProvideFactory;
import app.tutor.home.viewmodel.TutorHomeViewModel;
import app.tutor.home.viewmodel.TutorHomeViewModelFactory;
import app.tutor.result.factory.TutorResultViewModelFactory;
import app.tutor.search.bridge.classlist.ClassListViewModel;
import app.tutor.search.bridge.classlist.TutorSearchViewModelFactory;
import app.tutor.result.factory.TutorSearchViewModel;
import app.vod.di.MediaViewModel;
import app.expert.consulting.factory.ExpertPagingViewModel;

import com.peldenix.gdny.chat.message.ui.BrokenMeetDialog;
import com.peldenix.gdny.chat.message.ui.ChatInfoFragment_MembersInjector;
import com.peldenix.gdny.chat.message.ui.ChatRoomFragment_MembersInjector;
import com.peldenix.gdny.chat.message.ui.FinishMeetDialog;
import com.peldenix.gdny.chat.voice.ui.TwilioVoiceActivity;
import com.peldenix.gdny.chat.voice.ui.TwilioVoiceActivityMembersInjector;
import com.peldenix.gdny.expert.consulting.ui.ConsultingListFragmentMembersInjector;
import com.peldenix.gdny.expert.consulting.ui.ConsultingRequestActivity;
import com.peldenix.gdny.expert.consulting.ui.ConsultingRequestActivityMembersInjector;
import com.peldenix.gdny.expert.consulting.ui.ConsultingRequestFragment;
import com.peldenix.gdny.expert.consulting.ui.ExpertConsultingListFragment;
import com.peldenix.gdny.learn.home.submenu.consulting.MarketPlaceSubConsultingActivity;
import com.peldenix.gdny.learn.home.submenu.consulting.MarketPlaceSubConsultingActivity_MembersInjector;
import com.peldenix.gdny.learn.home.submenu.consulting.viewmodel.MarketPlaceSubConsultingViewModel_Factory;
import com.peldenix.gdny.material.ui.SubHomeMaterialActivity;
import com.peldenix.gdny.material.ui.SubHomeMaterialActivity_MembersInjector;
import com.peldenix.gdny.mypage.ui.learn.LearnDeleteRequestDialog;
import com.peldenix.gdny.mypage.ui.learn.LearnFragmentMembersInjector;
import com.peldenix.gdny.mypage.ui.learn.LearnRequestListActivity;
import com.peldenix.gdny.mypage.ui.learn.LearnRequestListActivityMembersInjector;
import com.peldenix.gdny.mypage.ui.learn.LearnRequestListFragment;
import com.peldenix.gdny.mypage.ui.learn.LearnRequestListViewModel;
import com.peldenix.gdny.mypage.ui.learn.LearnRequestListViewModelFactory;
import com.peldenix.gdny.mypage.ui.learn.LearnViewModelFactoryMembersInjector;
import com.peldenix.gdny.mypage.ui.meet.MeetApplyActivity;
import com.peldenix.gdny.mypage.ui.meet.MeetApplyActivityMembersInjector;
import com.peldenix.gdny.mypage.ui.meet.MeetApplyDialogFragment;
import com.peldenix.gdny.mypage.ui.meet.MeetApplyFragment;
import com.peldenix.gdny.mypage.ui.meet.MeetApplyListActivity;
import com.peldenix.gdny.mypage.ui.meet.MeetApplyListActivityMembersInjector;
import com.peldenix.gdny.mypage.ui.meet.MeetApplyListViewModelFactory;
import com.peldenix.gdny.mypage.ui.meet.MeetApplyViewModel;
import com.peldenix.gdny.mypage.ui.meet.MeetApplyViewModel2;
import com.peldenix.gdny.mypage.ui.meet.MeetApplyViewModelFactory;
import com.peldenix.gdny.mypage.ui.meet.MeetDetailActivity;
import com.peldenix.gdny.mypage.ui.meet.MeetDetailActivityMembersInjector;
import com.peldenix.gdny.mypage.ui.meet.MeetDetailAddActivity;
import com.peldenix.gdny.mypage.ui.meet.MeetDetailAddActivityMembersInjector;
import com.peldenix.gdny.mypage.ui.meet.MeetEditViewModel;
import com.peldenix.gdny.mypage.ui.meet.MeetHostFragmentMembersInjector;
import com.peldenix.gdny.mypage.ui.meet.BankAccountViewModel;
import com.peldenix.gdny.mypage.ui.meet.MeetSettlementActivity;
import com.peldenix.gdny.mypage.ui.meet.MeetSettlementActivityMembersInjector;
import com.peldenix.gdny.mypage.ui.meet.MeetSettlementViewModelFactory;
import com.peldenix.gdny.mypage.ui.meet.MeetDetailViewModel;
import com.peldenix.gdny.mypage.ui.meet.MeetDetailViewModelFactory;
import com.peldenix.gdny.mypage.ui.meet.MeetSettingActivityMembersInjector;
import com.peldenix.gdny.mypage.ui.talvaren.ConsultingCreateActivity;
import com.peldenix.gdny.mypage.ui.talvaren.ConsultingCreateActivityMembersInjector;
import com.peldenix.gdny.mypage.ui.talvaren.ConsultingCreateFragment;
import com.peldenix.gdny.mypage.ui.talvaren.ConsultingFragmentMembersInjector;
import com.peldenix.gdny.mypage.ui.talvaren.ConsultingListActivity;
import com.peldenix.gdny.mypage.ui.talvaren.ConsultingListActivityMembersInjector;
import com.peldenix.gdny.mypage.ui.talvaren.ConsultingListFragment;
import com.peldenix.gdny.mypage.ui.talvaren.MeetListViewModel;
import com.peldenix.gdny.mypage.ui.talvaren.ViewModelFactoryMembersInjector;
import com.peldenix.gdny.mypage.ui.talvaren.ConsultingViewModel;
import com.peldenix.gdny.play.vod.ui.VODPlayerActivity;
import com.peldenix.gdny.play.vod.ui.VODPlayerActivity_MembersInjector;
import com.peldenix.gdny.repository.board.BoardRepository;
import com.peldenix.gdny.repository.chat.ChatRepository;
import com.peldenix.gdny.repository.contents_access.ContentsAccessRepository;
import com.peldenix.gdny.repository.expert.ExpertRepository;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.media.MediaRepository;
import com.peldenix.gdny.repository.meet.MeetRepository;
import com.peldenix.gdny.repository.member.MemberRepository;
import com.peldenix.gdny.repository.profile.ProfileMeetRepository;
import com.peldenix.gdny.repository.tutor.TutorRepository;
import com.peldenix.gdny.repository.twilio.audio.TwilioVoiceRepository;
import com.peldenix.gdny.search.database.AppDatabase;
import com.peldenix.gdny.secretfile.secretfile_detail.ui.SecretFileDetailIntroFragment;
import com.peldenix.gdny.secretfile.secretfile_detail.ui.SecretFilesDetailActivity;
import com.peldenix.gdny.secretfile.secretfile_detail.ui.SecretFilesDetailActivityMembersInjector;
import com.peldenix.gdny.secretfile.secretfile_detail.ui.SecretFilesDetailMembersInjector;
import com.peldenix.gdny.secretfile.secretfiles.ui.NewSecretFilesActivity;
import com.peldenix.gdny.secretfile.secretfiles.ui.NewSecretFilesActivityMembersInjector;
import com.peldenix.gdny.storagebox.ui.proposal.StorageBoxLearnStudyClassListActivity;
import com.peldenix.gdny.storagebox.ui.proposal.StorageBoxLearnStudyClassListActivityMembersInjector;
import com.peldenix.gdny.storagebox.ui.proposal.StorageBoxLearnStudyClassListFragment;
import com.peldenix.gdny.storagebox.ui.proposal.StorageBoxLearnStudyClassListFragmentMembersInjector;
import com.peldenix.gdny.storagebox.ui.proposal.StorageBoxLearnStudyClassListViewModelFactory;
import com.peldenix.gdny.storagebox.ui.proposal.StudyProposalViewModel;
import com.peldenix.gdny.subhome.lecture.ui.LectureViewModel;
import com.peldenix.gdny.subhome.lecture.detail.ui.LectureDetailActivity;
import com.peldenix.gdny.subhome.lecture.detail.ui.LectureDetailActivityMembersInjector;
import com.peldenix.gdny.subhome.lecture.detail.ui.LectureDetailFragment;
import com.peldenix.gdny.subhome.lecture.detail.ui.LectureDetailFragmentMembersInjector;
import app.feed.model.BoardMapper;
import c.h.a.H.a.c.viewmodel.LectureDetailViewModel;
import c.h.a.H.a.c.viewmodel.LectureDetailViewModelFactory;
import com.peldenix.gdny.subhome.live.ui.LiveShowActivity;
import com.peldenix.gdny.subhome.live.ui.LiveShowActivityMembersInjector;
import com.peldenix.gdny.subhome.lecture.ui.SubHomeLectureActivity;
import com.peldenix.gdny.subhome.lecture.ui.SubHomeLectureActivityMembersInjector;
import com.peldenix.gdny.subhome.lecture.ui.SubHomeLectureViewModelFactory;
import com.peldenix.gdny.subhome.qna.ui.QnaChildFragmentMembersInjector;
import com.peldenix.gdny.subhome.qna.ui.SubHomeQnaActivity;
import com.peldenix.gdny.subhome.qna.ui.SubHomeQnaActivityMembersInjector;
import com.peldenix.gdny.subhome.qna.ui.SubHomeQnaFragment;
import com.peldenix.gdny.subhome.qna.ui.SubHomeQnaViewModel;
import com.peldenix.gdny.subhome.qna.ui.SubHomeQnaViewModelFactory;
import com.peldenix.gdny.tutor.detail.ui.TutorDetailActivity;
import com.peldenix.gdny.tutor.detail.ui.TutorDetailFragment;
import com.peldenix.gdny.tutor.detail.ui.TutorDetailFragmentMembersInjector;
import com.peldenix.gdny.tutor.detail.ui.TutorReviewAddActivity;
import com.peldenix.gdny.tutor.detail.ui.TutorReviewAddActivityMembersInjector;
import com.peldenix.gdny.tutor.detail.ui.TutorReviewListActivity;
import com.peldenix.gdny.tutor.detail.ui.TutorReviewListActivityMembersInjector;
import com.peldenix.gdny.tutor.detail.ui.TutorSettingActivity;
import com.peldenix.gdny.tutor.detail.ui.TutorSettingActivityMembersInjector;
import com.peldenix.gdny.tutor.home.ui.TutorHomeActivity;
import com.peldenix.gdny.tutor.home.ui.TutorHomeActivityMembersInjector;
import com.peldenix.gdny.tutor.home.ui.TutorHomeFragment;
import com.peldenix.gdny.tutor.home.ui.TutorHomeFragmentMembersInjector;
import com.peldenix.gdny.tutor.result.ui.ResultDetailFragmentMembersInjector;
import com.peldenix.gdny.tutor.result.ui.ResultListFragmentMembersInjector;
import com.peldenix.gdny.tutor.result.ui.TutorRequestResultActivity;
import com.peldenix.gdny.tutor.result.ui.TutorRequestResultFragment;
import com.peldenix.gdny.tutor.result.ui.TutorResultFragment;
import com.peldenix.gdny.tutor.result.ui.TutorSearchResultActivity;
import com.peldenix.gdny.tutor.search.view.SearchViewFragmentMembersInjector;
import com.peldenix.gdny.tutor.search.view.SearchWebFragment;
import com.peldenix.gdny.tutor.search.view.TutorSearchActivity;
import com.peldenix.gdny.tutor.search.view.TutorSearchFragmentMembersInjector;
import com.peldenix.gdny.tutor.search.view.TutorSearchSelectAreaActivity;
import com.peldenix.gdny.tutor.search.view.TutorSearchWebFragment;
import com.peldenix.gdny.tutor.subview.ui.TutorAreaChangeWebFragment;
import com.peldenix.gdny.tutor.subview.ui.TutorStudyWebFragment;
import com.peldenix.gdny.tutor.subview.ui.TutorSubWebViewActivity;
import com.peldenix.gdny.tutor.subview.ui.TutorSubviewFragmentMembersInjector;
import com.peldenix.gdny.tutor.subview.ui.TutorSubviewListFragmentMembersInjector;
import com.peldenix.gdny.tutor.write.view.ChildFragmentTutorRepositoryMembersInjector;
import com.peldenix.gdny.tutor.write.view.SelectAreaFragment;
import com.peldenix.gdny.tutor.write.view.TutorWriteActivity;
import com.peldenix.gdny.tutor.write.view.TutorWriteActivityMembersInjector;
import com.peldenix.gdny.tutor.write.view.TutorWriteFragment;
import com.peldenix.gdny.tutor.write.view.TutorWriteFragmentMembersInjector;
import com.peldenix.gdny.tutor.write.view.TutorWriteSelectAreaActivity;
import com.peldenix.gdny.tutor.write.view.TutorWriteSelectAreaActivityMembersInjector;
import com.peldenix.gdny.tutor.write.view.TutorWriteViewModel;
import com.peldenix.gdny.tutor.write.view.TutorWriteViewModelFactory;
import com.peldenix.gdny.util.FirebaseAnalyticsHelper;
import com.peldenix.gdny.util.FirebaseAnalyticsHelper_Factory;
import com.peldenix.gdny.util.GpsTracker;
import com.peldenix.gdny.util.aac_view_model_factory.CommonViewModelFactory;

import com.squareup.moshi.Moshi;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The injectors of the tutoring, consulting ("meet"), lecture/Q&A/material sub-home and secret
 * file screens, as Dagger generates them for the subcomponents in app/di/provider: each activity
 * gets its members and a dispatching injector for the fragments it hosts, whose view models come
 * from one factory keyed by class.
 */
final class TutorInjectors {
  /**
   * Read for the analytics provider and, in fragments(), for the location system service and for
   * BoardMapper.
   */
  private final Provider<Application> application;
  private final Provider<LocalRepository> localRepository;
  private final Provider<SharedPreferences> sharedPreferences;
  private final Provider<Repository> repository;
  private final Provider<GetGdnyAccountInteractor> getAccount;
  private final Provider<TutorRepository> tutorRepository;
  private final Provider<BoardRepository> boardRepository;
  private final Provider<ExpertRepository> expertRepository;
  private final Provider<MemberRepository> memberRepository;
  /**
   * Used only by the lecture and search view model factories.
   */
  private final Provider<AppDatabase> appDatabase;
  /**
   * Built in the constructor rather than passed in. DoubleCheck makes it one lazily created
   * instance that every view model below asking for it shares.
   */
  private final Provider<ProfileMeetRepository> profileMeetRepository;
  /**
   * Built in the constructor; read only when the secret file detail intro fragment is injected.
   */
  private final Provider<ContentsAccessRepository> contentsAccessRepository;
  private final Provider<MediaRepository> mediaRepository;
  /**
   * Read only by the TutorHomeFragment injector.
   */
  private final Provider<FirebaseAnalyticsHelper> analytics;
  /**
   * Shared by most screens here. Each get returns a new CommonViewModelFactory over a freshly
   * built view model map.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactory;
  /**
   * This and twilioVoiceRepository are read only by the TwilioVoiceActivity injector.
   */
  private final Provider<ChatRepository> chatRepository;
  private final Provider<TwilioVoiceRepository> twilioVoiceRepository;
  /**
   * Used by the MarketPlaceSubConsulting view model and by MeetViewModel.
   */
  private final Provider<MeetRepository> meetRepository;

  /**
   * okHttpClient and moshi are not kept as fields. Only the three repository lambdas capture them,
   * so they are read when one of those repositories is first requested.
   */
  TutorInjectors(Provider<Application> application,
      Provider<LocalRepository> localRepository,
      Provider<SharedPreferences> sharedPreferences,
      Provider<Repository> repository,
      Provider<GetGdnyAccountInteractor> getAccount,
      Provider<TutorRepository> tutorRepository,
      Provider<BoardRepository> boardRepository,
      Provider<ExpertRepository> expertRepository,
      Provider<MemberRepository> memberRepository,
      Provider<AppDatabase> appDatabase,
      Provider<OkHttpClient> okHttpClient,
      Provider<Moshi> moshi,
      Provider<ChatRepository> chatRepository,
      Provider<TwilioVoiceRepository> twilioVoiceRepository,
      Provider<MeetRepository> meetRepository) {
    // Plain module objects, created once per instance and captured by the repository lambdas
    // below, so they live as long as those providers.
    NetworkApiModule network = new NetworkApiModule();
    RepositoryModule repositories = new RepositoryModule();
    this.application = application;
    this.localRepository = localRepository;
    this.sharedPreferences = sharedPreferences;
    this.repository = repository;
    this.getAccount = getAccount;
    this.tutorRepository = tutorRepository;
    this.boardRepository = boardRepository;
    this.expertRepository = expertRepository;
    this.memberRepository = memberRepository;
    this.appDatabase = appDatabase;
    this.chatRepository = chatRepository;
    this.twilioVoiceRepository = twilioVoiceRepository;
    this.meetRepository = meetRepository;
    // On the first get, DoubleCheck runs the lambda: it builds the API service from the client and
    // Moshi, then the repository around that service and the account interactor. Later gets return
    // that same object, and its double-checked locking keeps it to one instance even under
    // concurrent first calls.
    this.profileMeetRepository = DoubleCheck.provider(() -> repositories.provideProfileMeetRepository(
        network.provideProfileMeetApiService(okHttpClient.get(), moshi.get()), getAccount.get()));
    // Same caching pattern, but this service is built from the client alone, without Moshi.
    this.contentsAccessRepository = DoubleCheck.provider(() -> repositories.provideContentsAccessRepository(
        network.provideContentsAccessService(okHttpClient.get()), getAccount.get()));
    this.mediaRepository = DoubleCheck.provider(() -> repositories.provideMediaRepository(
        network.provideMediaApiService(okHttpClient.get(), moshi.get()), getAccount.get()));
    // Chains a new AppModule's analytics provider, fed by the application provider, into the
    // helper factory. It is not wrapped in DoubleCheck, so nothing is cached here.
    this.analytics = FirebaseAnalyticsHelper_Factory.create(ProvideFirebaseAnalyticsFactory.create(new AppModule(), application));
    // A lambda, so viewModels() runs at each get and not during construction. For example,
    // injecting three screens that take this provider builds three maps and three factories.
    this.viewModelFactory = () -> new CommonViewModelFactory(viewModels());
  }

  /** Adds each screen's injector factory to the app component's activity map. */
  void addTo(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activities) {
    // A method reference, so each get calls fragments() and each injected activity receives its
    // own dispatcher with a fresh map.
    Provider<DispatchingAndroidInjector<Fragment>> fragments = this::fragments;
    // Both maps are empty, so this dispatcher holds no bindings for framework android.app.Fragment
    // classes. It only fills the framework-fragment slot that some injectors require.
    Provider<DispatchingAndroidInjector<android.app.Fragment>> noFrameworkFragments = () ->
        DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
    // Gets both the support-fragment dispatcher and the empty framework one.
    activities.put(TutorHomeActivity.class, factory(TutorHomeActivityMembersInjector.create(fragments, noFrameworkFragments)));
    // The support-fragment dispatcher plus the local repository.
    activities.put(LectureDetailActivity.class, factory(LectureDetailActivityMembersInjector.create(fragments, localRepository)));
    // This activity has no members of its own, so the lambda calls the DaggerAppCompatActivity
    // base injector methods directly and sets both fragment injectors. The same pattern repeats
    // for the search, area selection, request result and sub web view activities.
    activities.put(TutorSearchResultActivity.class, factory((TutorSearchResultActivity instance) -> {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragments.get());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, noFrameworkFragments.get());
    }));
    activities.put(TutorSearchActivity.class, factory((TutorSearchActivity instance) -> {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragments.get());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, noFrameworkFragments.get());
    }));
    activities.put(TutorSearchSelectAreaActivity.class, factory((TutorSearchSelectAreaActivity instance) -> {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragments.get());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, noFrameworkFragments.get());
    }));
    activities.put(TutorRequestResultActivity.class, factory((TutorRequestResultActivity instance) -> {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragments.get());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, noFrameworkFragments.get());
    }));
    activities.put(TutorWriteActivity.class, factory(TutorWriteActivityMembersInjector.create(fragments)));
    activities.put(TutorWriteSelectAreaActivity.class, factory(TutorWriteSelectAreaActivityMembersInjector.create(fragments)));
    activities.put(ConsultingCreateActivity.class, factory(ConsultingCreateActivityMembersInjector.create(fragments)));
    activities.put(ConsultingListActivity.class, factory(ConsultingListActivityMembersInjector.create(fragments)));
    // Takes both dispatchers plus the shared view model factory.
    activities.put(MarketPlaceSubConsultingActivity.class, factory(MarketPlaceSubConsultingActivity_MembersInjector.create(fragments,
        noFrameworkFragments, viewModelFactory)));
    // Assigns only the support-fragment injector field, directly. The framework-fragment injector
    // is not set in this lambda.
    activities.put(TutorDetailActivity.class, factory((TutorDetailActivity instance) ->
        instance.supportFragmentInjector = fragments.get()));
    // This activity and the next two receive repositories only, with no fragment dispatcher.
    activities.put(TutorReviewListActivity.class, factory(TutorReviewListActivityMembersInjector.create(tutorRepository, localRepository)));
    activities.put(TutorReviewAddActivity.class, factory(TutorReviewAddActivityMembersInjector.create(tutorRepository)));
    activities.put(TutorSettingActivity.class, factory(TutorSettingActivityMembersInjector.create(tutorRepository)));
    activities.put(TutorSubWebViewActivity.class, factory((TutorSubWebViewActivity instance) -> {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragments.get());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, noFrameworkFragments.get());
    }));
    activities.put(LearnRequestListActivity.class, factory(LearnRequestListActivityMembersInjector.create(fragments)));
    activities.put(StorageBoxLearnStudyClassListActivity.class, factory(StorageBoxLearnStudyClassListActivityMembersInjector.create(fragments)));
    // The meet detail, detail add and settlement activities each take the local repository and the
    // shared view model factory, with no fragment dispatcher.
    activities.put(MeetDetailActivity.class, factory(MeetDetailActivityMembersInjector.create(localRepository, viewModelFactory)));
    activities.put(MeetDetailAddActivity.class, factory(MeetDetailAddActivityMembersInjector.create(localRepository, viewModelFactory)));
    activities.put(MeetSettlementActivity.class, factory(MeetSettlementActivityMembersInjector.create(localRepository, viewModelFactory)));
    activities.put(MeetApplyActivity.class, factory(MeetApplyActivityMembersInjector.create(fragments)));
    // Combines the fragment dispatcher with the local repository and the shared view model
    // factory.
    activities.put(MeetApplyListActivity.class, factory(MeetApplyListActivityMembersInjector.create(fragments, localRepository, viewModelFactory)));
    // The only place sharedPreferences is read.
    activities.put(SubHomeLectureActivity.class, factory(SubHomeLectureActivityMembersInjector.create(repository, localRepository,
        sharedPreferences, viewModelFactory)));
    activities.put(SubHomeQnaActivity.class, factory(SubHomeQnaActivityMembersInjector.create(fragments, noFrameworkFragments, viewModelFactory)));
    // The injector is built per instance because its own view model factory needs the activity
    // itself, passed in as a provider. The members injector is created and applied at once inside
    // the lambda, alongside the shared factory.
    activities.put(SubHomeMaterialActivity.class, factory((SubHomeMaterialActivity instance) ->
        SubHomeMaterialActivity_MembersInjector.create(localRepository,
            SubHomeMaterialViewModelFactory.create(() -> instance, localRepository, repository), viewModelFactory).injectMembers(instance)));
    activities.put(VODPlayerActivity.class, factory(VODPlayerActivity_MembersInjector.create(fragments, viewModelFactory)));
    activities.put(LiveShowActivity.class, factory(LiveShowActivityMembersInjector.create(repository)));
    // Builds a private CommonViewModelFactory with a single entry, SecretFilesViewModel, whose
    // arguments are read from this activity instance. That is why the injector is made per
    // activity. The raw Provider cast lets the typed generated factory go into the singleton map.
    activities.put(NewSecretFilesActivity.class, factory((NewSecretFilesActivity instance) ->
        NewSecretFilesActivityMembersInjector.create(() -> new CommonViewModelFactory(Collections.singletonMap(SecretFilesViewModel.class,
            (Provider) NewSecretFilesViewModelFactory.create(localRepository, repository,
                () -> SecretFilesArgumentsModule.provideSecretFilesArguments(instance))))).injectMembers(instance)));
    // The fragment dispatcher plus the legacy and local repositories.
    activities.put(SecretFilesDetailActivity.class, factory(SecretFilesDetailActivityMembersInjector.create(fragments, repository, localRepository)));
    activities.put(ConsultingRequestActivity.class, factory(ConsultingRequestActivityMembersInjector.create(fragments)));
    // Takes both dispatchers, the account interactor, and the legacy, chat and voice repositories.
    activities.put(TwilioVoiceActivity.class, factory(TwilioVoiceActivityMembersInjector.create(fragments, noFrameworkFragments, getAccount, repository, chatRepository, twilioVoiceRepository)));
  }

  /** The meet's dialog as the main screen shows it for a meet's push (its review, refund or rejection notice). */
  void addMeetDialogTo(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments) {
    // Puts into the caller's map the same binding that fragments() gives MeetApplyDialogFragment.
    // this::fragments supplies a child dispatcher on demand.
    fragments.put(MeetApplyDialogFragment.class, factory(MeetHostFragmentMembersInjector.create(this::fragments, localRepository, viewModelFactory)));
  }

  /** The fragments these screens host; a host's dispatcher injects whichever of them it adds. */
  private DispatchingAndroidInjector<Fragment> fragments() {
    // Points back at this method. Because it is a Provider, a nested map is built only when a
    // fragment's injector asks for its child dispatcher, not while this map is filled, so the
    // recursion does not run endlessly.
    Provider<DispatchingAndroidInjector<Fragment>> children = this::fragments;
    // A new map on each call, keyed by fragment class. The dispatcher returned below looks up a
    // fragment's injector factory by its class.
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
    // The injector is per instance because the permissions provider is built from
    // RxPermissionsProvider and the fragment itself. Each GpsTracker get makes a new tracker; the
    // cast is needed because getSystemService returns Object. This is the only user of the
    // analytics provider.
    map.put(TutorHomeFragment.class, factory((TutorHomeFragment instance) ->
        TutorHomeFragmentMembersInjector.create(children, viewModelFactory,
            TutorHomeModuleProvideFactory.create(new RxPermissionsProvider(), () -> instance),
            () -> new GpsTracker((LocationManager) application.get().getSystemService(Context.LOCATION_SERVICE), application.get(),
                localRepository.get()),
            analytics).injectMembers(instance)));
    // Each get of the mapper builds a new BoardMapper from the application and the local
    // repository.
    map.put(LectureDetailFragment.class, factory(LectureDetailFragmentMembersInjector.create(localRepository,
        () -> new BoardMapper(application.get(), localRepository.get()), viewModelFactory)));
    map.put(TutorResultFragment.class, factory(ResultListFragmentMembersInjector.create(children, viewModelFactory)));
    map.put(TutorDetailFragment.class, factory(TutorDetailFragmentMembersInjector.create(children, viewModelFactory)));
    map.put(TutorRequestResultFragment.class, factory(ResultDetailFragmentMembersInjector.create(children, viewModelFactory, localRepository)));
    // The search web fragment gets the child dispatcher and the tutor repository.
    map.put(TutorSearchWebFragment.class, factory(TutorSearchFragmentMembersInjector.create(children, tutorRepository)));
    // Per instance because new RxPermissions(instance) needs the fragment. Each get of that
    // provider makes a new RxPermissions.
    map.put(TutorWriteFragment.class, factory((TutorWriteFragment instance) ->
        TutorWriteFragmentMembersInjector.create(children, () -> new RxPermissions(instance), viewModelFactory, tutorRepository)
            .injectMembers(instance)));
    map.put(SelectAreaFragment.class, factory(ChildFragmentTutorRepositoryMembersInjector.create(children, tutorRepository)));
    map.put(SearchWebFragment.class, factory(SearchViewFragmentMembersInjector.create(children, tutorRepository, localRepository,
        viewModelFactory)));
    // Uses the imported ConsultingFragmentMembersInjector from the talvaren package, with the
    // local repository and the shared factory.
    map.put(ConsultingCreateFragment.class, factory(ConsultingFragmentMembersInjector.create(localRepository, viewModelFactory)));
    map.put(ConsultingRequestFragment.class, factory(ConsultingListFragmentMembersInjector.create(children, viewModelFactory)));
    map.put(ConsultingListFragment.class, factory(ViewModelFactoryMembersInjector.create(viewModelFactory)));
    // Fully qualified because a second class named ConsultingFragmentMembersInjector, from the
    // expert consulting package, is already imported under that simple name.
    map.put(ExpertConsultingListFragment.class, factory(
        com.peldenix.gdny.expert.consulting.ui.ConsultingFragmentMembersInjector.create(children, viewModelFactory, localRepository)));
    // This and the next binding get only the tutor repository, with no child dispatcher.
    map.put(TutorStudyWebFragment.class, factory(TutorSubviewFragmentMembersInjector.create(tutorRepository)));
    map.put(TutorAreaChangeWebFragment.class, factory(TutorSubviewListFragmentMembersInjector.create(tutorRepository)));
    map.put(LearnRequestListFragment.class, factory(LearnViewModelFactoryMembersInjector.create(viewModelFactory)));
    map.put(LearnDeleteRequestDialog.class, factory(LearnFragmentMembersInjector.create(children, localRepository, viewModelFactory)));
    map.put(StorageBoxLearnStudyClassListFragment.class, factory(StorageBoxLearnStudyClassListFragmentMembersInjector.create(viewModelFactory)));
    // The account interactor, the shared factory and the local repository.
    map.put(MeetApplyFragment.class, factory(MeetSettingActivityMembersInjector.create(getAccount, viewModelFactory, localRepository)));
    // Same binding as addMeetDialogTo, except that here its child dispatcher comes from this
    // method's children provider.
    map.put(MeetApplyDialogFragment.class, factory(MeetHostFragmentMembersInjector.create(children, localRepository, viewModelFactory)));
    map.put(FinishMeetDialog.class, factory(ChatInfoFragment_MembersInjector.create(viewModelFactory)));
    map.put(BrokenMeetDialog.class, factory(ChatRoomFragment_MembersInjector.create(viewModelFactory)));
    map.put(SubHomeQnaFragment.class, factory(QnaChildFragmentMembersInjector.create(children, localRepository, viewModelFactory)));
    // Per instance because the view model provider reads the argument from the fragment and then
    // builds the view model from the fragment, the local and legacy repositories, that argument
    // and the contents access repository. This is the only reader of contentsAccessRepository.
    map.put(SecretFileDetailIntroFragment.class, factory((SecretFileDetailIntroFragment instance) ->
        SecretFilesDetailMembersInjector.create(localRepository, () -> SecretFileDetailIntroProvider.provideSecretFileDetailIntroViewModel(
            instance, localRepository.get(), repository.get(), SecretFileDetailIntroProvider.provideSecretFileDetailIntroArgument(instance),
            contentsAccessRepository.get())).injectMembers(instance)));
    // The second map is the string-keyed one and is left empty, so lookups go only by fragment
    // class.
    return DispatchingAndroidInjector_Factory.newInstance(map, Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /** View model class -> its provider, as these screens ask ViewModelProvider for them. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels() {
    // A new map on each call, because the viewModelFactory lambda calls this once per get.
    Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new HashMap<>();
    // The generated factory is a Provider of the concrete view model type, which is not a
    // Provider<ViewModel>. The raw cast, allowed by the SuppressWarnings above, lets it into the
    // map.
    map.put(TutorHomeViewModel.class, (Provider) TutorHomeViewModelFactory.create(tutorRepository, localRepository));
    map.put(TutorSearchViewModel.class, (Provider) TutorResultViewModelFactory.create(tutorRepository, localRepository,
        expertRepository, repository));
    map.put(ClassDetailViewModel.class, (Provider) TutorDetailViewModelFactory.create(repository, tutorRepository, localRepository));
    map.put(ReviewViewModel.class, (Provider) TutorReviewViewModelFactory.create(tutorRepository));
    map.put(ClassListViewModel.class, (Provider) TutorSearchViewModelFactory.create(tutorRepository, localRepository));
    map.put(TutorWriteViewModel.class, (Provider) TutorWriteViewModelFactory.create(tutorRepository));
    // Lambda entries build a new view model directly on every get and pull each dependency from
    // its provider at that moment.
    map.put(ConsultingViewModel.class, () -> new ConsultingViewModel(repository.get(), memberRepository.get(),
        profileMeetRepository.get(), getAccount.get()));
    // Three view models share the simple name ConsultingViewModel, in different packages. Keys are
    // Class objects, so they do not collide.
    map.put(app.expert.consulting.factory.ConsultingViewModel.class, () -> new app.expert.consulting.factory.ConsultingViewModel(
        localRepository.get(), profileMeetRepository.get(), expertRepository.get()));
    // Draws on the meet repository and the cached profile meet repository.
    map.put(com.peldenix.gdny.learn.home.submenu.consulting.viewmodel.ConsultingViewModel.class,
        (Provider) MarketPlaceSubConsultingViewModel_Factory.create(meetRepository, profileMeetRepository));
    map.put(MeetListViewModel.class, () -> new MeetListViewModel(profileMeetRepository.get(), localRepository.get()));
    map.put(ExpertPagingViewModel.class, () -> new ExpertPagingViewModel(localRepository.get(), expertRepository.get(), repository.get()));
    map.put(LearnRequestListViewModel.class, (Provider) LearnRequestListViewModelFactory.create(tutorRepository));
    map.put(StudyProposalViewModel.class, (Provider) StorageBoxLearnStudyClassListViewModelFactory.create(tutorRepository));
    map.put(MeetDetailViewModel.class, (Provider) MeetDetailViewModelFactory.create(profileMeetRepository, localRepository));
    map.put(MeetEditViewModel.class, () -> new MeetEditViewModel(repository.get(), profileMeetRepository.get()));
    map.put(BankAccountViewModel.class, (Provider) MeetSettlementViewModelFactory.create(repository));
    map.put(MeetApplyViewModel.class, (Provider) MeetApplyListViewModelFactory.create(profileMeetRepository, localRepository));
    // Combines the local, legacy and meet repositories.
    map.put(MeetViewModel.class, (Provider) MeetViewModelFactory.create(localRepository, repository, meetRepository));
    map.put(MeetApplyViewModel2.class, (Provider) MeetApplyViewModelFactory.create(profileMeetRepository, getAccount));
    // This factory and the SearchViewModel entry are the two users of appDatabase.
    map.put(LectureViewModel.class, (Provider) SubHomeLectureViewModelFactory.create(repository, appDatabase, localRepository));
    map.put(LectureDetailViewModel.class, (Provider) LectureDetailViewModelFactory.create(repository));
    map.put(app.board.callback.BoardViewModel.class, () -> new app.board.callback.BoardViewModel(localRepository.get(), repository.get()));
    // The only user of boardRepository.
    map.put(SubHomeQnaViewModel.class, (Provider) SubHomeQnaViewModelFactory.create(boardRepository, localRepository));
    // Reads the cached media repository, which is built from OkHttp and Moshi in the constructor.
    map.put(MediaViewModel.class, () -> new MediaViewModel(localRepository.get(), mediaRepository.get(), repository.get()));
    map.put(SearchViewModel.class, (Provider) SearchViewModelFactory2.create(appDatabase));
    // Returns a mutable HashMap. A view model class missing here has no entry in the shared
    // factory built from this map.
    return map;
  }
}
