/*
 * Builds the injectors for a group of Q&A activities and the fragments they host, using repository
 * providers supplied by the caller. The constructor turns the account, HTTP client and JSON
 * providers into lazily built, memoized profile, tutor, user and Q&A repositories. addTo then puts
 * one injector factory per activity into the caller's map. Most activities get a fragment
 * dispatcher from fragments(), whose entries again point back to fragments() for nested children,
 * and most view models come from the class-keyed map in viewModels(). Apart from the two module
 * objects, nothing is built in the constructor: every repository, client, map and view model
 * factory is made only when some provider's get is called.
 */
package app.di;

import static app.di.AppComponentImpl.factory;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.board.detail.BoardDetailViewModel;
import app.board.detail.ShowTextAnswerViewModelFactory;
import app.categoryselector.viewmodel.InterestViewModel;
import app.consulting.members.AppActivity;
import app.consulting.members.ConsultingMembersInjector;
import app.di.provider.NetworkApiModule;
import app.di.provider.RepositoryModule;
import app.qna.answer.di.QnaAnswerChatViewModelFactory;
import app.qna.answer.di.QnaAnswerListViewModelFactory;
import app.qna.answer.di.QnaBoardViewModel;
import app.qna.answer.di.QnaRoomViewModel;
import app.qna.textanswer.di.TextAnswerCompleteArgumentFactory;
import app.qna.textanswer.ui.TextAnswerCompleteViewModel;
import app.qna.textanswer.ui.TextAnswerCompleteViewModelFactory;
import app.teltevo.status.TelteVoStatusViewModel;
import app.teltevo.ranking.RankingViewModel;
import app.teltevo.upload.TelteVoChatViewModel;
import app.chat.sheet.ChatBottomSheet;
import app.markdown.editor.PostEditFragment_MembersInjector;
import app.di.post.providers.SpannableStringMakerFactory;
import app.qna.sytavik.viewmodel.TalvarenViewModel;
import app.sytavik.di.SytaVikFragmentModule;
import app.sytavik.morelist.di.SytaVikMoreListModule;
import app.talvaren.feed.dialog.SytaVikActivityMembersInjector;
import app.talvaren.feed.dialog.SytaVikDialog;
import app.talvaren.feed.morelist.TalvarenMoreListViewModel;
import app.teltevo.upload2.TelteVoUploadViewModel;
import app.chat.sheet.CommentViewModel;
import app.di.post.providers.PostModule;

import com.peldenix.gdny.calltoaction.text_answer.view.TextAnswerCompleteActivity;
import com.peldenix.gdny.calltoaction.text_answer.view.TextAnswerFragment;
import com.peldenix.gdny.calltoaction.view.CallToActionActivity;
import com.peldenix.gdny.calltoaction.view.CallToActionFragment;
import com.peldenix.gdny.calltoaction.view.CallToActionFragment_MembersInjector;
import com.peldenix.gdny.calltoaction.view.CallToActionMembersInjector;
import com.peldenix.gdny.calltoaction.view.MyNoteOverlayFragment;
import com.peldenix.gdny.calltoaction.view.PreviewCropViewFragment;
import com.peldenix.gdny.calltoaction.view.VideoCallToActionFragment;
import com.peldenix.gdny.calltoaction.text_answer.view.TextAnswerCompleteActivity_MembersInjector;
import com.peldenix.gdny.fifteen_qna.guide.QnaHomeGuideActivity;
import com.peldenix.gdny.fifteen_qna.list.ui.LandeMexActivity;
import com.peldenix.gdny.fifteen_qna.list.ui.LandeMexActivityMembersInjector;
import com.peldenix.gdny.fifteen_qna.list.ui.LandeMexFragment;
import com.peldenix.gdny.fifteen_qna.list.ui.LandeMexFragmentMembersInjector;
import com.peldenix.gdny.fifteen_qna.list.ui.LandeMexListViewModel;
import com.peldenix.gdny.fifteen_qna.list.ui.LandeMexViewModelFactory;
import com.peldenix.gdny.fifteen_qna.text_answer.ui.ShowTextAnswerActivity;
import com.peldenix.gdny.fifteen_qna.text_answer.ui.ShowTextAnswerActivityMembersInjector;
import com.peldenix.gdny.fifteen_qna.talvaren_button.more_list.ui.SytaVikMoreListActivity;
import com.peldenix.gdny.metion_question.MentionQuestionActivity;
import com.peldenix.gdny.metion_question.MentionQuestionFragment;
import com.peldenix.gdny.metion_question.MentionQuestionFragment_MembersInjector;
import com.peldenix.gdny.metion_question.MentionQuestionViewModel;
import com.peldenix.gdny.photo_qna.master_guide.TelteVoMasterGuideActivity;
import com.peldenix.gdny.photo_qna.master_guide.TelteVoMasterGuideActivity_MembersInjector;
import com.peldenix.gdny.photo_qna.master_subject.SelectSubjectActivity;
import com.peldenix.gdny.photo_qna.master_subject.SelectSubjectActivity_MembersInjector;
import com.peldenix.gdny.photo_qna.master_subject.SelectSubjectFragment;
import com.peldenix.gdny.photo_qna.master_subject.SelectSubjectFragment_MembersInjector;
import com.peldenix.gdny.photo_qna.master_subject.subject_selection.TelteVoSubjectViewModelFactory;
import com.peldenix.gdny.photo_qna.chat.ui.TelteVoChatActivity;
import com.peldenix.gdny.photo_qna.chat.ui.TelteVoChatActivityMembersInjector;
import com.peldenix.gdny.photo_qna.chat.ui.TelteVoChatFragment;
import com.peldenix.gdny.photo_qna.chat.ui.TelteVoChatFragmentMembersInjector;
import com.peldenix.gdny.photo_qna.chat.ui.TelteVoChatReviewDialogMembersInjector;
import com.peldenix.gdny.photo_qna.question_list.ui.AlteRioCompleteListFragment;
import com.peldenix.gdny.photo_qna.question_list.ui.AlteRioFilterFragment_MembersInjector;
import com.peldenix.gdny.photo_qna.question_list.ui.AlteRioListActivity;
import com.peldenix.gdny.photo_qna.question_list.ui.AlteRioListActivity_MembersInjector;
import com.peldenix.gdny.photo_qna.question_list.ui.AlteRioListFragment_MembersInjector;
import com.peldenix.gdny.photo_qna.question_list.ui.AlteRioSolveListFragment;
import com.peldenix.gdny.photo_qna.ranking.ui.TelteVoRankingActivity;
import com.peldenix.gdny.photo_qna.registration.ui.AlteRioRegisterActivity;
import com.peldenix.gdny.photo_qna.registration.ui.AlteRioRegisterActivity_MembersInjector;
import com.peldenix.gdny.photo_qna.registration.ui.AlteRioRegisterCompleteFragment;
import com.peldenix.gdny.photo_qna.registration.ui.AlteRioRegisterDetailFragment_MembersInjector;
import com.peldenix.gdny.photo_qna.registration.ui.AlteRioRegisterFragment;
import com.peldenix.gdny.photo_qna.registration.ui.AlteRioRegisterFragment_MembersInjector;
import com.peldenix.gdny.photo_qna.ranking.ui.TelteVoRankingActivity_MembersInjector;
import com.peldenix.gdny.photo_qna.warning_state.ui.TelteVoStatusActivity;
import com.peldenix.gdny.photo_qna.warning_state.ui.TelteVoStatusFragment;
import com.peldenix.gdny.photo_qna.warning_state.ui.WarningStateFragment_MembersInjector;
import com.peldenix.gdny.post.rawtext.PostQuestionActivity;
import com.peldenix.gdny.post.rawtext.PostQuestionActivityInjector;
import com.peldenix.gdny.post.rawtext.SearchQuestionsActivity;
import com.peldenix.gdny.post.rawtext.SearchQuestionsActivityInjector;
import com.peldenix.gdny.post.rawtext.viewmodel.SearchQuestionsViewModel;
import com.peldenix.gdny.post.md.qna_answer.PostAnswerActivity;
import com.peldenix.gdny.repository.legacy.ApiService;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.GdnyAccountsRepository;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.local.SaveGdnyAccountInteractor;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.common.AwsS3ApiService;
import com.peldenix.gdny.repository.board.BoardRepository;
import com.peldenix.gdny.repository.post.PostRepository;
import com.peldenix.gdny.repository.photo_qna.TelteVoRepository;
import com.peldenix.gdny.repository.qna.QnaRepository;
import com.peldenix.gdny.repository.profile.ProfileAskRepository;
import com.peldenix.gdny.repository.profile.ProfileLearnRepository;
import com.peldenix.gdny.repository.profile.ProfileMeetRepository;
import com.peldenix.gdny.repository.tutor.TutorRepository;
import com.peldenix.gdny.repository.user.UserRepository;
import com.peldenix.gdny.repository.storageBox.StorageBoxRepository;
import com.peldenix.gdny.search.database.AppDatabase;
import com.peldenix.gdny.ui.qna_chat.ui.QnaAnswerChatActivity;
import com.peldenix.gdny.ui.qna_chat.ui.QnaAnswerChatActivity_MembersInjector;
import com.peldenix.gdny.ui.qna_chat.ui.QnaAnswerChatDetailActivity;
import com.peldenix.gdny.ui.qna_chat.ui.QnaAnswerChatCompleteFragment;
import com.peldenix.gdny.ui.qna_chat.ui.QnaAnswerChatFragment;
import com.peldenix.gdny.ui.qna_chat.ui.QnaAnswerChatFragment2;
import com.peldenix.gdny.ui.qna_chat.ui.QnaAnswerFragment_MembersInjector;
import com.peldenix.gdny.ui.qna_chat.ui.QnaChatFragment_MembersInjector;
import com.peldenix.gdny.ui.qna_chat.ui.QnaAnswerListFragment;
import com.peldenix.gdny.ui.qna_chat.ui.QnaDetailFragment_MembersInjector;
import com.peldenix.gdny.ui.qna_chat.ui.QnaListFragment_MembersInjector;
import com.peldenix.gdny.ui.qna_chat.ui.ReviewDialogFragment;
import com.peldenix.gdny.ui.qna_chat.ui.ReviewDialog_MembersInjector;
import com.peldenix.gdny.util.aac_view_model_factory.CommonViewModelFactory;
import com.peldenix.gdny.video15s.replylist.question.ui.QuestionReplyListActivity;
import com.peldenix.gdny.video15s.replylist.question.ui.QuestionReplyListFragment;
import com.peldenix.gdny.video15s.replylist.question.ui.QuestionReplyListFragment_MembersInjector;
import com.peldenix.gdny.video15s.replylist.question.ui.QuestionReplyListViewModel_Factory;
import com.peldenix.gdny.video15s.replylist.question.ui.QuestionReplyViewModel;
import com.peldenix.gdny.video15s.videoreply.ui.VideoReplyActivity;
import com.peldenix.gdny.video15s.videoreply.ui.VideoReplyFragment_MembersInjector;
import com.peldenix.gdny.video15s.videoreply.ui.VideoReplyMainFragment;
import com.peldenix.gdny.video15s.videoreply.ui.VideoReplyMainViewModel_Factory;
import com.peldenix.gdny.video15s.videoreply.ui.VideoReplyViewModel;

import com.squareup.moshi.Moshi;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import feed.fifteen.cache.QnaMemoryCache;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The injectors of the Q&A screens (answer chat rooms, text questions, the 15-second question's
 * replies, photo Q&A masters' guide, subjects and warning state), as Dagger generates them for the
 * subcomponents in app/di/provider and app/qna: each activity gets its members and a dispatching
 * injector for the fragments it hosts, whose view models come from one factory keyed by class.
 */
final class QnaInjectors {
  /**
   * Stored providers are only read later, inside lambdas. The constructor's other providers
   * (legacy API service, accounts, account getter, HTTP client, Moshi) are captured by the
   * memoized builders below and never kept as fields.
   */
  private final Provider<LocalRepository> localRepository;
  private final Provider<Repository> repository;
  private final Provider<QnaRepository> qnaRepository;
  private final Provider<TelteVoRepository> telteVoRepository;
  private final Provider<StorageBoxRepository> storageBoxRepository;
  /**
   * Not memoized: each get builds a new CommonViewModelFactory over a freshly built viewModels()
   * map, so two screens never receive the same factory object.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactory;
  /**
   * Only the subject-selection fragment reads this, and each get builds a new factory from the
   * local and legacy repositories as they are at that moment.
   */
  private final Provider<TelteVoSubjectViewModelFactory> subjectViewModelFactory;
  private final Provider<AppDatabase> appDatabase;
  private final Provider<BoardRepository> boardRepository;
  private final Provider<PostRepository> postRepository;
  private final Provider<QnaMemoryCache> qnaMemoryCache;
  private final Provider<AwsS3ApiService> awsS3ApiService;
  // The profile's repositories that the answerer's button sheet and its more-lists read.
  private final Provider<ProfileMeetRepository> profileMeetRepository;
  private final Provider<ProfileAskRepository> profileAskRepository;
  private final Provider<ProfileLearnRepository> profileLearnRepository;
  private final Provider<TutorRepository> tutorRepository;
  private final Provider<UserRepository> userRepository;

  /**
   * Only the profile, tutor, user and Q&A repositories are derived here; every other repository is
   * passed in and stored unchanged, so its lifetime is whatever the caller's provider gives.
   */
  QnaInjectors(Provider<LocalRepository> localRepository,
      Provider<Repository> repository,
      Provider<ApiService> apiService,
      Provider<AwsS3ApiService> awsS3ApiService,
      Provider<TelteVoRepository> telteVoRepository,
      Provider<StorageBoxRepository> storageBoxRepository,
      Provider<GdnyAccountsRepository> accounts,
      Provider<GetGdnyAccountInteractor> getAccount,
      Provider<AppDatabase> appDatabase,
      Provider<OkHttpClient> okHttpClient,
      Provider<Moshi> moshi,
      Provider<BoardRepository> boardRepository,
      Provider<PostRepository> postRepository,
      Provider<QnaMemoryCache> qnaMemoryCache) {
    // Both module objects are captured by every builder lambda below, so every derived API service
    // and repository comes from this one pair.
    NetworkApiModule network = new NetworkApiModule();
    RepositoryModule repositories = new RepositoryModule();
    this.localRepository = localRepository;
    this.repository = repository;
    this.storageBoxRepository = storageBoxRepository;
    this.appDatabase = appDatabase;
    this.boardRepository = boardRepository;
    this.postRepository = postRepository;
    this.qnaMemoryCache = qnaMemoryCache;
    this.awsS3ApiService = awsS3ApiService;
    // DoubleCheck.provider memoizes its lambda. The first get builds the API service from the
    // plain client and Moshi, then the repository, and every later get returns that same
    // repository.
    this.profileMeetRepository = DoubleCheck.provider(() -> repositories.provideProfileMeetRepository(
        network.provideProfileMeetApiService(okHttpClient.get(), moshi.get()), getAccount.get()));
    this.profileAskRepository = DoubleCheck.provider(() -> repositories.provideProfileAskRepository(
        network.provideProfileAskApiService(okHttpClient.get(), moshi.get()), getAccount.get()));
    this.profileLearnRepository = DoubleCheck.provider(() -> repositories.provideProfileLearnRepository(
        network.provideProfileLearnApiService(okHttpClient.get(), moshi.get()), getAccount.get()));
    // The tutor repository needs two API services, both built on the same plain client, plus the
    // S3 service and the account getter.
    this.tutorRepository = DoubleCheck.provider(() -> repositories.provideTutorRepository(network.provideTutorApiService(okHttpClient.get(), moshi.get()),
        network.provideTutorC2CApiService(okHttpClient.get(), moshi.get()), awsS3ApiService.get(), getAccount.get()));
    // Read only by the answerer's button sheet view model in fragments(); the more-list view model
    // does not take it.
    this.userRepository = DoubleCheck.provider(() -> repositories.provideUserRepository(
        network.provideUserApiService(okHttpClient.get(), moshi.get()), awsS3ApiService.get(), getAccount.get()));
    // The Q&A services go through their own client, which signs each request with the account.
    Provider<OkHttpClient> qnaClient = DoubleCheck.provider(() -> network.provideOkHttpClientForQna(network.provideHttpLoggingInterceptor(),
        getAccount.get(), network.provideLoginApiService(okHttpClient.get(), moshi.get()), new SaveGdnyAccountInteractor(accounts.get())));
    // The Q&A API service is the only service built on qnaClient; the legacy ApiService is passed
    // in next to it as given.
    this.qnaRepository = DoubleCheck.provider(() -> repositories.provideQnaRepository(
        network.provideQnaApiService(qnaClient.get(), moshi.get()), awsS3ApiService.get(), apiService.get(), getAccount.get()));
    this.telteVoRepository = telteVoRepository;
    // The lambda calls viewModels() on each get, so the class-to-provider map is rebuilt every
    // time a screen asks for the factory.
    this.viewModelFactory = () -> new CommonViewModelFactory(viewModels());
    this.subjectViewModelFactory = () -> new TelteVoSubjectViewModelFactory(localRepository.get(), repository.get());
  }

  /** Adds each screen's injector factory to the app component's activity map. */
  void addTo(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activities) {
    // A method reference, so each get runs fragments() again and returns a new dispatcher over a
    // new map; no two activities share a dispatcher instance.
    Provider<DispatchingAndroidInjector<Fragment>> fragments = this::fragments;
    // Map.put replaces any factory already stored under the same class, so an activity the caller
    // registered earlier gets the factory added here instead.
    activities.put(QnaAnswerChatActivity.class, factory(QnaAnswerChatActivity_MembersInjector.create(fragments, localRepository, repository)));
    activities.put(PostQuestionActivity.class, factory(PostQuestionActivityInjector.create(repository, localRepository, fragments)));
    // Both maps are empty, so this dispatcher has no factory for any framework fragment. It only
    // fills the framework-fragment injector member of the activities below.
    Provider<DispatchingAndroidInjector<android.app.Fragment>> noFrameworkFragments = () ->
        DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
    // For these activities both injector members are set by hand; the support one serves their
    // AndroidX fragments through the map in fragments().
    activities.put(QuestionReplyListActivity.class, factory((QuestionReplyListActivity instance) -> {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragments.get());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, noFrameworkFragments.get());
    }));
    activities.put(QnaHomeGuideActivity.class, factory((QnaHomeGuideActivity instance) -> {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragments.get());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, noFrameworkFragments.get());
      // A direct field write, which needs localRepository to be a field this package can reach; it
      // runs after the two injectors are set.
      instance.localRepository = localRepository.get();
    }));
    // Builds its own CommonViewModelFactory over viewModels() on each provision instead of reading
    // the viewModelFactory field, which does the same thing.
    activities.put(ShowTextAnswerActivity.class, factory(ShowTextAnswerActivityMembersInjector.create(fragments, noFrameworkFragments,
        () -> new CommonViewModelFactory(viewModels()))));
    activities.put(TelteVoMasterGuideActivity.class, factory(TelteVoMasterGuideActivity_MembersInjector.create(fragments)));
    activities.put(SelectSubjectActivity.class, factory(SelectSubjectActivity_MembersInjector.create(fragments)));
    // Uses the nested helper at the end of this class, which sets only the fragment injector.
    activities.put(TelteVoStatusActivity.class, factory(TelteVoStatusActivityMembers.create(fragments)));
    activities.put(VideoReplyActivity.class, factory((VideoReplyActivity instance) -> {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragments.get());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, noFrameworkFragments.get());
    }));
    activities.put(TelteVoChatActivity.class, factory(TelteVoChatActivityMembersInjector.create(fragments)));
    activities.put(AlteRioListActivity.class, factory(AlteRioListActivity_MembersInjector.create(localRepository, fragments, viewModelFactory)));
    activities.put(TelteVoRankingActivity.class, factory(TelteVoRankingActivity_MembersInjector.create(fragments, viewModelFactory, localRepository)));
    activities.put(LandeMexActivity.class, factory(LandeMexActivityMembersInjector.create(fragments)));
    // The members injector is built per activity instance, because the view model's argument is
    // read from that instance. The () -> instance provider hands the activity to the argument
    // factory only when the view model is created.
    activities.put(TextAnswerCompleteActivity.class, factory((TextAnswerCompleteActivity instance) ->
        TextAnswerCompleteActivity_MembersInjector.create(() -> textAnswerViewModelFactory(instance)).injectMembers(instance)));
    activities.put(CallToActionActivity.class, factory((CallToActionActivity instance) -> {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragments.get());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, noFrameworkFragments.get());
    }));
    activities.put(AlteRioRegisterActivity.class, factory(AlteRioRegisterActivity_MembersInjector.create(fragments, viewModelFactory)));
    // The more-list reads its list type, user and nickname from the activity's intent (SytaVikMoreListModule).
    activities.put(SytaVikMoreListActivity.class, factory((SytaVikMoreListActivity instance) -> {
      // Fields are written directly. The factory maps only TalvarenMoreListViewModel, so it has no
      // provider for any other view model class.
      instance.localRepository = localRepository.get();
      // The intent values inside this lambda are read only when the view model is first created.
      // The list type is read a second time at injection time for the listType field below.
      instance.viewModelFactory = new CommonViewModelFactory(Collections.singletonMap(TalvarenMoreListViewModel.class,
          () -> new TalvarenMoreListViewModel(profileMeetRepository.get(), profileAskRepository.get(), tutorRepository.get(),
              profileLearnRepository.get(), repository.get(), SytaVikMoreListModule.provideUserId(instance),
              SytaVikMoreListModule.provideUserNickname(instance), SytaVikMoreListModule.provideListType(instance))));
      instance.listType = SytaVikMoreListModule.provideListType(instance);
    }));
    activities.put(SearchQuestionsActivity.class, factory(SearchQuestionsActivityInjector.create(fragments, noFrameworkFragments, viewModelFactory)));
    activities.put(MentionQuestionActivity.class, factory((MentionQuestionActivity instance) -> {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragments.get());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, noFrameworkFragments.get());
    }));
    // Each editor get builds a new PostModule and a new editor, and the spannable maker factory
    // gets a separate PostModule instance of its own.
    activities.put(PostAnswerActivity.class, factory(PostEditFragment_MembersInjector.create(localRepository, repository, postRepository,
        () -> new PostModule().provideMDPostEditor(), SpannableStringMakerFactory.create(new PostModule()), fragments)));
    activities.put(QnaAnswerChatDetailActivity.class, factory((QnaAnswerChatDetailActivity instance) -> {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragments.get());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, noFrameworkFragments.get());
    }));
  }

  /** The text answer's view model takes its argument (question, answer, card) from the activity's intent. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private ViewModelProvider.Factory textAnswerViewModelFactory(TextAnswerCompleteActivity activity) {
    // A fresh single-entry map per activity: the memoized Q&A repository plus an argument taken
    // from the given activity.
    Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new HashMap<>();
    // The raw Provider cast lets the generated factory, typed to TextAnswerCompleteViewModel, be
    // stored as Provider<ViewModel>, which the generics would not allow directly; this is what the
    // suppressed warnings cover.
    map.put(TextAnswerCompleteViewModel.class, (Provider) TextAnswerCompleteViewModelFactory.create(qnaRepository,
        TextAnswerCompleteArgumentFactory.create(() -> activity)));
    return new CommonViewModelFactory(map);
  }

  /** The fragments these screens host; a host's dispatcher injects whichever of them it adds. */
  private DispatchingAndroidInjector<Fragment> fragments() {
    // Children dispatchers come from this same method by reference, so building this map never
    // calls fragments() again. For example, injecting a QuestionReplyListFragment builds one map,
    // and a second map is built only when that fragment's injector reads the children provider.
    Provider<DispatchingAndroidInjector<Fragment>> children = this::fragments;
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
    // The answer room (its input and review button) and the completed room's view it mounts.
    map.put(QnaAnswerChatFragment2.class, factory((QnaAnswerChatFragment2 instance) -> QnaChatFragment_MembersInjector.create(localRepository,
        viewModelFactory, () -> new RxPermissions(instance), ReviewDialogFragment::new).injectMembers(instance)));
    // The complete and list fragments follow the same pattern, each getting its own permissions
    // object around its own instance.
    map.put(QnaAnswerChatCompleteFragment.class, factory((QnaAnswerChatCompleteFragment instance) ->
        QnaAnswerFragment_MembersInjector.create(localRepository, viewModelFactory, () -> new RxPermissions(instance)).injectMembers(instance)));
    map.put(QnaAnswerChatFragment.class, factory((QnaAnswerChatFragment instance) ->
        QnaListFragment_MembersInjector.create(localRepository, viewModelFactory, () -> new RxPermissions(instance)).injectMembers(instance)));
    map.put(QnaAnswerListFragment.class, factory(QnaDetailFragment_MembersInjector.create(localRepository, viewModelFactory)));
    // The review dialog also gets a children dispatcher, so fragments it adds are looked up in
    // this same map.
    map.put(ReviewDialogFragment.class, factory(ReviewDialog_MembersInjector.create(children, viewModelFactory)));
    map.put(AppActivity.class, factory(ConsultingMembersInjector.create(viewModelFactory)));
    map.put(QuestionReplyListFragment.class, factory((QuestionReplyListFragment instance) ->
        QuestionReplyListFragment_MembersInjector.create(children, localRepository, viewModelFactory, () -> new RxPermissions(instance))
            .injectMembers(instance)));
    // Subject selection gets its own factory provider rather than the shared viewModelFactory.
    map.put(SelectSubjectFragment.class, factory(SelectSubjectFragment_MembersInjector.create(subjectViewModelFactory, localRepository)));
    map.put(TelteVoStatusFragment.class, factory(WarningStateFragment_MembersInjector.create(children, viewModelFactory)));
    map.put(VideoReplyMainFragment.class, factory(VideoReplyFragment_MembersInjector.create(children, viewModelFactory)));
    // Uses the photo Q&A review dialog, a class separate from the one registered above; the fully
    // qualified name keeps the two map keys apart.
    map.put(TelteVoChatFragment.class, factory((TelteVoChatFragment instance) -> TelteVoChatFragmentMembersInjector.create(children,
        telteVoRepository, () -> new RxPermissions(instance), viewModelFactory, com.peldenix.gdny.photo_qna.chat.ui.ReviewDialogFragment::new)
        .injectMembers(instance)));
    // The photo Q&A review dialog also receives a children dispatcher and the shared view model
    // factory.
    map.put(com.peldenix.gdny.photo_qna.chat.ui.ReviewDialogFragment.class, factory(TelteVoChatReviewDialogMembersInjector.create(children, viewModelFactory)));
    // The call-to-action camera and its preview pages.
    map.put(CallToActionFragment.class, factory(CallToActionFragment_MembersInjector.create(children, telteVoRepository, repository, localRepository)));
    // These four page fragments share one injector shape, but each put creates its own injector
    // from the legacy and local repositories.
    map.put(PreviewCropViewFragment.class, factory(CallToActionMembersInjector.create(repository, localRepository)));
    map.put(TextAnswerFragment.class, factory(CallToActionMembersInjector.create(repository, localRepository)));
    map.put(MyNoteOverlayFragment.class, factory(CallToActionMembersInjector.create(repository, localRepository)));
    map.put(VideoCallToActionFragment.class, factory(CallToActionMembersInjector.create(repository, localRepository)));
    // The register and complete fragments need only the shared view model factory.
    map.put(AlteRioRegisterFragment.class, factory(AlteRioRegisterFragment_MembersInjector.create(viewModelFactory)));
    map.put(AlteRioRegisterCompleteFragment.class, factory(AlteRioRegisterDetailFragment_MembersInjector.create(viewModelFactory)));
    map.put(MentionQuestionFragment.class, factory(MentionQuestionFragment_MembersInjector.create(children, viewModelFactory)));
    // The answerer's button sheet: its view model reads the user and nickname from the sheet's arguments (SytaVikFragmentModule).
    map.put(SytaVikDialog.class, factory((SytaVikDialog instance) -> SytaVikActivityMembersInjector.create(localRepository,
        () -> new CommonViewModelFactory(Collections.singletonMap(TalvarenViewModel.class, () -> new TalvarenViewModel(profileMeetRepository.get(),
            profileAskRepository.get(), tutorRepository.get(), profileLearnRepository.get(), repository.get(), userRepository.get(),
            SytaVikFragmentModule.provideUserId(instance), SytaVikFragmentModule.provideUserNickname(instance))))).injectMembers(instance)));
    // The solve and complete list fragments differ only in whether they also receive the local
    // repository.
    map.put(AlteRioSolveListFragment.class, factory(AlteRioFilterFragment_MembersInjector.create(viewModelFactory, localRepository)));
    map.put(AlteRioCompleteListFragment.class, factory(AlteRioListFragment_MembersInjector.create(viewModelFactory)));
    // Like ShowTextAnswerActivity, this builds its own factory over viewModels() instead of
    // reading the viewModelFactory field.
    map.put(LandeMexFragment.class, factory(LandeMexFragmentMembersInjector.create(children, () -> new CommonViewModelFactory(viewModels()),
        qnaMemoryCache, localRepository)));
    // The comment sheet a 15-second answer opens: it comments on the board its host list picked, so its view model is the host's.
    map.put(ChatBottomSheet.class, factory((ChatBottomSheet sheet) -> {
      // A new PostModule per sheet, so each sheet gets its own editor instance.
      sheet.mdPostEditor = new PostModule().provideMDPostEditor();
      sheet.viewModelFactory = hostViewModels(sheet.requireParentFragment());
    }));
    // The second map, keyed by class name, is empty, so fragments are matched only by their exact
    // runtime class, and a subclass not listed above has no injector.
    return DispatchingAndroidInjector_Factory.newInstance(map, Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /** A factory answering with the host fragment's own view models (made by this part's factory if the host has none yet). */
  private ViewModelProvider.Factory hostViewModels(Fragment host) {
    // Built once per sheet; the anonymous factory keeps the host fragment, so it lives as long as
    // the sheet holds the factory.
    return new ViewModelProvider.Factory() {
      @Override
      public <T extends ViewModel> T create(Class<T> modelClass) {
        // A ViewModelProvider on the host's store returns the instance the host already holds for
        // modelClass, and only otherwise creates one and stores it in the host. For example, if
        // the host list already made a CommentViewModel, the sheet gets that same object.
        // viewModelFactory.get() still builds a new map on every call, even when it goes unused.
        return new ViewModelProvider(host, viewModelFactory.get()).get(modelClass);
      }
    };
  }

  /** View model class -> its provider, as these screens' fragments ask ViewModelProvider for them. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels() {
    // A new map on every call, and each entry's provider runs only when a view model of that class
    // is requested, so repositories are fetched at that moment.
    Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new HashMap<>();
    // Generated factories are typed to their own view model, so they need the raw cast to be
    // stored. The lambdas below need no cast, because their results already fit
    // Provider<ViewModel>.
    map.put(QnaRoomViewModel.class, (Provider) QnaAnswerChatViewModelFactory.create(repository, qnaRepository, storageBoxRepository,
        localRepository));
    map.put(QnaBoardViewModel.class, (Provider) QnaAnswerListViewModelFactory.create(repository, storageBoxRepository, qnaRepository));
    map.put(QuestionReplyViewModel.class, (Provider) QuestionReplyListViewModel_Factory.create(repository, localRepository));
    map.put(BoardDetailViewModel.class, (Provider) ShowTextAnswerViewModelFactory.create(repository));
    map.put(LandeMexListViewModel.class, (Provider) LandeMexViewModelFactory.create(localRepository, boardRepository, qnaMemoryCache, repository));
    map.put(CommentViewModel.class, () -> new CommentViewModel(postRepository.get(), repository.get(), localRepository.get()));
    map.put(app.teltevo.question.TelteVoViewModel.class, () -> new app.teltevo.question.TelteVoViewModel(telteVoRepository.get(), repository.get(),
        localRepository.get()));
    map.put(VideoReplyViewModel.class, (Provider) VideoReplyMainViewModel_Factory.create(qnaRepository, localRepository));
    map.put(TelteVoChatViewModel.class, () -> new TelteVoChatViewModel(telteVoRepository.get()));
    map.put(RankingViewModel.class, () -> new RankingViewModel(localRepository.get(), telteVoRepository.get()));
    map.put(TelteVoStatusViewModel.class, () -> new TelteVoStatusViewModel(telteVoRepository.get()));
    map.put(TelteVoUploadViewModel.class, () -> new TelteVoUploadViewModel(repository.get(), telteVoRepository.get()));
    map.put(SearchQuestionsViewModel.class, () -> new SearchQuestionsViewModel(repository.get()));
    map.put(MentionQuestionViewModel.class, () -> new MentionQuestionViewModel(repository.get()));
    // appDatabase is assigned after the constructor returns, so the constructor itself cannot use
    // it; only later calls on the view model can.
    map.put(InterestViewModel.class, () -> {
      InterestViewModel viewModel = new InterestViewModel(repository.get(), localRepository.get());
      viewModel.appDatabase = appDatabase.get();
      return viewModel;
    });
    // The caller owns the returned map; nothing here keeps a reference to it.
    return map;
  }

  /** TelteVoStatusActivity's one member, its fragment injector. */
  private static final class TelteVoStatusActivityMembers {
    /**
     * Returns a lambda members injector that writes one field, taking a new dispatcher from the
     * provider each time an activity is injected.
     */
    static MembersInjector<TelteVoStatusActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragments) {
      return instance -> instance.fragmentDispatchingAndroidInjector = fragments.get();
    }
  }
}
