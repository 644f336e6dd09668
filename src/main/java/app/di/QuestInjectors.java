/*
 * Wires the quest and group screens by hand. The constructor keeps the app component's providers
 * and adds a single lazily built QuestRepository plus several view-model factory providers. addTo
 * then registers one injector factory per activity in the caller's class-keyed map. Activities
 * that host fragments receive a provider of the dispatcher built by fragments(), and nested
 * fragments reach that same method again. View models requested by class go through one
 * ViewModelProvider.Factory backed by viewModels(). Only providers are passed around, so nothing
 * is created until some provider's get runs during an injection.
 */
package app.di;

import static app.di.AppComponentImpl.factory;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.post.providers.PostModule;
import app.di.provider.NetworkApiModule;
import app.di.provider.RepositoryModule;
import app.search.viewmodel.SearchViewModelFactory2;

import app.feed.model.BoardMapper;
import app.markdown.editor.PostEditFragment_MembersInjector;

import com.peldenix.gdny.group.introduction.review.ui.AddReviewActivity;
import com.peldenix.gdny.group.introduction.review.ui.AddReviewActivityMembersInjector;
import com.peldenix.gdny.group.introduction.review.ui.ReviewListActivity;
import com.peldenix.gdny.group.introduction.review.ui.ReviewListActivityMembersInjector;
import com.peldenix.gdny.group.ui.GroupSettingActivity;
import com.peldenix.gdny.group.ui.GroupSettingActivityMembersInjector;
import com.peldenix.gdny.group.ui.JoinCodeActivity;
import com.peldenix.gdny.group.ui.JoinCodeActivityMembersInjector;
import com.peldenix.gdny.group.ui.UsersActivity;
import com.peldenix.gdny.group.ui.UsersActivityMembersInjector;
import com.peldenix.gdny.post.md.mission_cert.PostMissionCertActivity;
import com.peldenix.gdny.quest.bookmark.QuestBookmarkViewModel;
import com.peldenix.gdny.quest.common.mission.add_and_edit.ui.AddAndEditMissionActivity;
import com.peldenix.gdny.quest.common.mission.add_and_edit.ui.AddAndEditMissionActivityMembersInjector;
import com.peldenix.gdny.quest.common.mission.add_and_edit.ui.AddAndEditMissionStepOneFragment;
import com.peldenix.gdny.quest.common.mission.add_and_edit.ui.AddAndEditMissionStepTwoFragment;
import com.peldenix.gdny.quest.common.mission.missiondetail.ui.MissionDetailActivity;
import com.peldenix.gdny.quest.common.mission.missiondetail.ui.MissionDetailActivityMembersInjector;
import com.peldenix.gdny.quest.common.mission.missiondetail.ui.MissionDetailFragment;
import com.peldenix.gdny.quest.common.mission.missiondetail.ui.MissionDetailMembersInjector;
import com.peldenix.gdny.quest.common.mission.missiondetail.ui.MissionStateEditActivity;
import com.peldenix.gdny.quest.common.mission.missiondetail.ui.MissionStateEditActivityMembersInjector;
import com.peldenix.gdny.quest.common.mission.ranks.ui.MissionRankingActivity;
import com.peldenix.gdny.quest.common.mission.ranks.ui.MissionRankingActivityMembersInjector;
import com.peldenix.gdny.quest.detail.MissionListViewModel;
import com.peldenix.gdny.quest.detail.QuestDetailViewModel;
import com.peldenix.gdny.quest.detail.ui.QuestDetailActivity;
import com.peldenix.gdny.quest.detail.ui.QuestDetailActivityMembersInjector;
import com.peldenix.gdny.quest.detail.ui.QuestDetailFragment;
import com.peldenix.gdny.quest.detail.ui.QuestDetailFragmentMembersInjector;
import com.peldenix.gdny.quest.detail.ui.info.QuestMissionFragment;
import com.peldenix.gdny.quest.detail.ui.info.QuestTabInfoFragment;
import com.peldenix.gdny.quest.detail.ui.info.QuestTimelineFragment;
import com.peldenix.gdny.quest.detail.ui.info.ViewModelFragmentMembersInjector;
import com.peldenix.gdny.quest.detail.viewmodel.QuestViewModel;
import com.peldenix.gdny.quest.edit.ui.QuestEditActivity;
import com.peldenix.gdny.quest.edit.ui.QuestEditActivityMembersInjector;
import com.peldenix.gdny.quest.edit.ui.QuestEditFragment;
import com.peldenix.gdny.quest.edit.ui.RepositoryMembersInjector;
import com.peldenix.gdny.quest.banner.QuestHomeViewModel;
import com.peldenix.gdny.quest.banner.TodayBestViewModel;
import com.peldenix.gdny.quest.bookmark.QuestListViewModel;
import com.peldenix.gdny.quest.home.ui.QuestHomeActivity;
import com.peldenix.gdny.quest.home.ui.QuestHomeActivityMembersInjector;
import com.peldenix.gdny.quest.home.ui.QuestHomeFragment;
import com.peldenix.gdny.quest.home.ui.QuestHomeFragmentMembersInjector;
import com.peldenix.gdny.quest.home.ui.QuestRankingFragment;
import com.peldenix.gdny.quest.injection.missiondetail.MissionDetailArgumentsProvider;
import com.peldenix.gdny.quest.join.ui.QuestJoinActivity;
import com.peldenix.gdny.quest.join.ui.QuestJoinActivityMembersInjector;
import com.peldenix.gdny.quest.join.ui.QuestJoinFragment;
import com.peldenix.gdny.quest.join.ui.QuestJoinFragmentMembersInjector;
import com.peldenix.gdny.quest.list.ui.QuestListActivity;
import com.peldenix.gdny.quest.list.ui.QuestPopularListActivity;
import com.peldenix.gdny.quest.list.ui.QuestListFragment;
import com.peldenix.gdny.quest.mission.viewmodel.MissionDetailViewModel;
import com.peldenix.gdny.quest.qna.detail.QnaDetailViewModelFactory;
import com.peldenix.gdny.quest.qna.detail.ui.QnADetailFragment;
import com.peldenix.gdny.quest.qna.detail.ui.QuestQnADetailActivity;
import com.peldenix.gdny.quest.qna.detail.ui.QuestQnADetailActivityMembersInjector;
import com.peldenix.gdny.quest.qna.detail.ui.QuestQnADetailFragmentMembersInjector;
import com.peldenix.gdny.quest.result.ui.QuestCompleteActivity;
import com.peldenix.gdny.quest.result.ui.QuestCompleteActivityMembersInjector;
import com.peldenix.gdny.quest.result.ui.QuestCompleteFragmentMembersInjector;
import com.peldenix.gdny.quest.result.ui.QuestResultActivity;
import com.peldenix.gdny.quest.result.ui.QuestResultActivityMembersInjector;
import com.peldenix.gdny.quest.result.ui.QuestResultFragment;
import com.peldenix.gdny.quest.result.ui.QuestResultFragmentViewModelMembersInjector;
import com.peldenix.gdny.quest.result.ui.QuestResultViewModelFactory;
import com.peldenix.gdny.quest.result.ui.QuestReviewActivity;
import com.peldenix.gdny.quest.result.ui.QuestReviewActivityMembersInjector;
import com.peldenix.gdny.quest.result.ui.QuestReviewFragment;
import com.peldenix.gdny.quest.result.ui.QuestReviewViewModelFactory;
import com.peldenix.gdny.quest.timeline.ui.NoticeTimelineFragment;
import com.peldenix.gdny.quest.timeline.ui.QuestTimeNoticeListActivity;
import com.peldenix.gdny.quest.timeline.ui.QuestTimelineFragmentMembersInjector;
import com.peldenix.gdny.repository.billing.BillingRepository;
import com.peldenix.gdny.repository.board.BoardRepository;
import com.peldenix.gdny.repository.channel.ChannelRepository;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.member.MemberRepository;
import com.peldenix.gdny.repository.post.PostRepository;
import com.peldenix.gdny.repository.profile.ProfileRepository;
import com.peldenix.gdny.search.database.AppDatabase;
import com.peldenix.gdny.repository.quest.QuestRepository;
import com.peldenix.gdny.webview.ui.QuestBillingWebViewActivity;
import com.squareup.moshi.Moshi;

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
 * The injectors of the quest and study-group screens (a quest's list, joining, editing, settings
 * and members, reviews, missions, its detail screen and tabs, its Q&A board and results), as Dagger generates them for the
 * subcomponents in app/di/provider and quest/injection: each activity gets its members and a
 * dispatching injector for the fragments it hosts; view models come from the factories the
 * fragments ask for. The app component hands in its singletons and adds these activities to its
 * activity map.
 */
final class QuestInjectors {
  /**
   * Providers from the app component are stored as given, so their scoping is whatever the caller
   * set up; only questRepository is memoized in this class.
   */
  private final Provider<LocalRepository> localRepository;
  private final Provider<Repository> repository;
  /**
   * Built here rather than passed in; through DoubleCheck it becomes one QuestRepository, shared
   * by every view model and factory below.
   */
  private final Provider<QuestRepository> questRepository;
  private final Provider<ChannelRepository> channelRepository;
  private final Provider<BillingRepository> billingRepository;
  private final Provider<MemberRepository> memberRepository;
  /**
   * The three screen-specific factory providers are plain lambdas, so each get returns a new
   * factory over the current repository providers.
   */
  private final Provider<QuestResultViewModelFactory> resultViewModelFactory;
  private final Provider<QuestReviewViewModelFactory> reviewViewModelFactory;
  private final Provider<QnaDetailViewModelFactory> qnaDetailViewModelFactory;
  /**
   * Class-keyed factory backed by viewModels(); each get returns a new Factory object.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactory;
  private final Provider<PostRepository> postRepository;
  private final Provider<ProfileRepository> profileRepository;
  private final Provider<AppDatabase> appDatabase;
  private final Provider<BoardRepository> boardRepository;
  private final Provider<BoardMapper> boardMapper;
  /**
   * One module per QuestInjectors; two of its methods serve as providers for the mission-cert post
   * editor in addTo.
   */
  private final PostModule postModule = new PostModule();

  /**
   * Stores and derives providers without calling any of them, so construction fetches no
   * repository and opens no connection.
   */
  QuestInjectors(Provider<Application> application,
      Provider<LocalRepository> localRepository,
      Provider<Repository> repository,
      Provider<GetGdnyAccountInteractor> getAccount,
      Provider<ChannelRepository> channelRepository,
      Provider<BillingRepository> billingRepository,
      Provider<MemberRepository> memberRepository,
      Provider<PostRepository> postRepository,
      Provider<ProfileRepository> profileRepository,
      Provider<AppDatabase> appDatabase,
      Provider<BoardRepository> boardRepository,
      Provider<BoardMapper> boardMapper,
      Provider<OkHttpClient> okHttpClient,
      Provider<Moshi> moshi) {
    // Both modules are local because only the QuestRepository provider below uses them, and it
    // captures them in its lambda.
    NetworkApiModule network = new NetworkApiModule();
    RepositoryModule repositories = new RepositoryModule();
    this.localRepository = localRepository;
    this.repository = repository;
    // okHttpClient, moshi and getAccount are read on the first get, not here; DoubleCheck then
    // returns that same instance on every later get.
    this.questRepository = DoubleCheck.provider(() -> repositories.provideQuestRepository(
        network.provideQuestApiService(okHttpClient.get(), moshi.get()), getAccount.get()));
    this.channelRepository = channelRepository;
    this.billingRepository = billingRepository;
    this.memberRepository = memberRepository;
    this.postRepository = postRepository;
    this.profileRepository = profileRepository;
    this.appDatabase = appDatabase;
    this.boardRepository = boardRepository;
    this.boardMapper = boardMapper;
    // These lambdas read the questRepository field by simple name, and Java requires a blank final
    // field to be definitely assigned before such a lambda, so the assignment above must stay
    // ahead of them.
    this.resultViewModelFactory = () -> new QuestResultViewModelFactory(questRepository.get(), localRepository.get());
    this.reviewViewModelFactory = () -> new QuestReviewViewModelFactory(repository.get(), questRepository.get(), localRepository.get());
    this.qnaDetailViewModelFactory = () -> new QnaDetailViewModelFactory(repository.get(), localRepository.get());
    this.viewModelFactory = () -> new ViewModelProvider.Factory() {
      @SuppressWarnings("unchecked")
      @Override
      public <T extends ViewModel> T create(Class<T> modelClass) {
        // The map is rebuilt on every create call, but only the provider asked for is invoked.
        // Lookup uses the exact Class, so a subclass, or a class the map lacks such as
        // MissionDetailViewModel (built directly in fragments()), reaches the throw below.
        Provider<? extends ViewModel> provider = viewModels().get(modelClass);
        if (provider == null) throw new IllegalArgumentException("unknown model class " + modelClass);
        // Each lambda provider in the map builds a new view model on every get; the unchecked cast
        // relies on each key being paired with a provider of that same class.
        return (T) provider.get();
      }
    };
  }

  /** View model class -> its provider, as the quest screens ask ViewModelProvider for them. */
  private Map<Class<?>, Provider<? extends ViewModel>> viewModels() {
    // A new HashMap on every call; most values are lambdas, so no repository is read until create
    // picks an entry.
    Map<Class<?>, Provider<? extends ViewModel>> map = new HashMap<>();
    // Worked case: create(QuestViewModel.class) finds this entry and calls four repository
    // providers, and the quest one hands back the shared memoized instance.
    map.put(QuestViewModel.class, () -> new QuestViewModel(questRepository.get(), billingRepository.get(), localRepository.get(),
        memberRepository.get()));
    map.put(QuestBookmarkViewModel.class, () -> new QuestBookmarkViewModel(localRepository.get(), channelRepository.get(),
        questRepository.get(), repository.get()));
    map.put(QuestHomeViewModel.class, () -> new QuestHomeViewModel(localRepository.get(), profileRepository.get(),
        questRepository.get(), repository.get()));
    map.put(TodayBestViewModel.class, () -> new TodayBestViewModel(localRepository.get(), questRepository.get()));
    map.put(QuestListViewModel.class, () -> new QuestListViewModel(questRepository.get(), channelRepository.get()));
    // The search view model's provider comes from SearchViewModelFactory2 over the database
    // provider rather than from a lambda.
    map.put(app.search.viewmodel.SearchViewModel.class, SearchViewModelFactory2.create(appDatabase));
    map.put(QuestDetailViewModel.class, () -> new QuestDetailViewModel(repository.get(), questRepository.get(), channelRepository.get(),
        boardRepository.get()));
    map.put(MissionListViewModel.class, () -> new MissionListViewModel(localRepository.get(), repository.get()));
    map.put(app.board.callback.BoardViewModel.class, () -> new app.board.callback.BoardViewModel(localRepository.get(), repository.get()));
    return map;
  }

  /** Adds each screen's injector factory to the app component's activity map. */
  void addTo(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activities) {
    // A method reference, not a call: each get builds a fresh fragment dispatcher, and hosts hold
    // the provider, so nothing is built until they inject a fragment.
    Provider<DispatchingAndroidInjector<Fragment>> fragments = this::fragments;
    // put replaces any entry the caller's map already holds for the same activity class. The
    // injectors take providers, so repositories are fetched only when an activity is injected.
    activities.put(ReviewListActivity.class, factory(ReviewListActivityMembersInjector.create(localRepository, repository)));
    activities.put(AddReviewActivity.class, factory(AddReviewActivityMembersInjector.create(repository)));
    activities.put(GroupSettingActivity.class, factory(GroupSettingActivityMembersInjector.create(repository, localRepository)));
    activities.put(UsersActivity.class, factory(UsersActivityMembersInjector.create(repository)));
    activities.put(JoinCodeActivity.class, factory(JoinCodeActivityMembersInjector.create(repository)));
    // Host activities get the dispatcher provider so that the fragments they add can be injected
    // through fragments().
    activities.put(QuestHomeActivity.class, factory(QuestHomeActivityMembersInjector.create(fragments)));
    activities.put(QuestJoinActivity.class, factory(QuestJoinActivityMembersInjector.create(fragments)));
    // A no-op injector: the activity has a registered factory, but no field is set.
    activities.put(QuestBillingWebViewActivity.class, factory(instance -> { }));
    activities.put(QuestEditActivity.class, factory(QuestEditActivityMembersInjector.create(fragments, repository)));
    activities.put(AddAndEditMissionActivity.class, factory(AddAndEditMissionActivityMembersInjector.create(fragments, repository)));
    activities.put(MissionDetailActivity.class, factory(MissionDetailActivityMembersInjector.create(fragments)));
    activities.put(MissionStateEditActivity.class, factory(MissionStateEditActivityMembersInjector.create(repository)));
    activities.put(MissionRankingActivity.class, factory(MissionRankingActivityMembersInjector.create(repository)));
    activities.put(com.peldenix.gdny.quest.qna.list.ui.QuestQnaActivity.class, factory(
        com.peldenix.gdny.quest.qna.list.ui.QuestQnaActivityMembersInjector.create(fragments)));
    activities.put(QuestQnADetailActivity.class, factory(QuestQnADetailActivityMembersInjector.create(fragments)));
    activities.put(com.peldenix.gdny.quest.common.asks.ui.AddAndEditAskActivity.class, factory(
        com.peldenix.gdny.quest.common.asks.ui.AddAndEditAskActivityMembersInjector.create(repository)));
    activities.put(QuestResultActivity.class, factory(QuestResultActivityMembersInjector.create(fragments)));
    activities.put(QuestReviewActivity.class, factory(QuestReviewActivityMembersInjector.create(fragments)));
    // This activity takes the result view-model factory provider directly and gets no fragment
    // dispatcher.
    activities.put(QuestCompleteActivity.class, factory(QuestCompleteActivityMembersInjector.create(resultViewModelFactory)));
    // The mission-cert activity uses the post-editor members injector; the two PostModule method
    // references act as providers and call the module on every get.
    activities.put(PostMissionCertActivity.class, factory(PostEditFragment_MembersInjector.create(localRepository, repository,
        postRepository, postModule::provideMDPostEditor, postModule::provideSpannableStringMaker, fragments)));
    // A dispatcher for framework android.app.Fragment with both maps empty, so it holds a factory
    // for no class; the two hosts below take it alongside the support-fragment dispatcher.
    Provider<DispatchingAndroidInjector<android.app.Fragment>> noFrameworkFragments = () ->
        DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
    activities.put(QuestDetailActivity.class, factory(QuestDetailActivityMembersInjector.create(fragments, noFrameworkFragments,
        viewModelFactory, channelRepository)));
    activities.put(QuestTimeNoticeListActivity.class, factory(DaggerAppCompatActivity_MembersInjector.create(fragments,
        noFrameworkFragments)));
    // These lambdas set public fields directly; fragments.get() builds one dispatcher per activity
    // injection.
    activities.put(QuestListActivity.class, factory((QuestListActivity activity) ->
        activity.fragmentDispatchingAndroidInjector = fragments.get()));
    // Only the view-model factory is set, and this activity gets no fragment dispatcher.
    activities.put(QuestPopularListActivity.class, factory((QuestPopularListActivity activity) ->
        activity.viewModelFactory = viewModelFactory.get()));
  }

  /** The fragments these screens host; a host's dispatcher injects whichever of them it adds. */
  private DispatchingAndroidInjector<Fragment> fragments() {
    // Rebuilt on every call, so each host's dispatcher has its own map and factories.
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
    // This passes this::fragments rather than calling fragments(). A direct call here would
    // recurse without end, while the reference waits until the home fragment injects a child, then
    // gives it a dispatcher over this same set of classes.
    map.put(QuestHomeFragment.class, factory(QuestHomeFragmentMembersInjector.create(this::fragments, viewModelFactory)));
    map.put(QuestRankingFragment.class, factory((QuestRankingFragment fragment) -> fragment.viewModelFactory = viewModelFactory.get()));
    map.put(QuestJoinFragment.class, factory(QuestJoinFragmentMembersInjector.create(viewModelFactory)));
    map.put(QuestEditFragment.class, factory(RepositoryMembersInjector.create(repository)));
    map.put(AddAndEditMissionStepOneFragment.class, factory((AddAndEditMissionStepOneFragment fragment) -> {
      fragment.repository = repository.get();
      fragment.localRepository = repository.get();
    }));
    map.put(AddAndEditMissionStepTwoFragment.class, factory((AddAndEditMissionStepTwoFragment fragment) -> {
      fragment.repository = repository.get();
      fragment.localRepository = repository.get();
    }));
    // The injector is created inside the lambda, once per fragment, because the arguments provider
    // reads this particular fragment instance.
    map.put(MissionDetailFragment.class, factory((MissionDetailFragment fragment) -> {
      Provider<com.peldenix.gdny.quest.missiondetail.arguments.MissionDetailArguments> arguments =
          () -> MissionDetailArgumentsProvider.provideMissionDetailArguments(fragment);
      // The view-model provider calls arguments.get() itself, so the arguments are derived again
      // for the view model, apart from the provider handed to the injector.
      MissionDetailMembersInjector.create(
          () -> new MissionDetailViewModel(localRepository.get(), repository.get(), arguments.get()), arguments).injectMembers(fragment);
    }));
    map.put(com.peldenix.gdny.quest.qna.list.ui.QuestQnaListFragment.class, factory(
        com.peldenix.gdny.quest.qna.list.ui.QuestQnaFragmentMembersInjector.create(
            () -> new com.peldenix.gdny.quest.board.paging.QuestBoardViewModel(boardRepository.get()))));
    // A new MissionDetailModule per injected fragment; both the arguments and the view model are
    // derived from the fragment through it.
    map.put(com.peldenix.gdny.quest.common.mission.missiondetail.ui.MissionStepDetailFragment.class, factory(
        (com.peldenix.gdny.quest.common.mission.missiondetail.ui.MissionStepDetailFragment fragment) -> {
      com.peldenix.gdny.quest.injection.missiondetail.MissionDetailModule module =
          new com.peldenix.gdny.quest.injection.missiondetail.MissionDetailModule();
      Provider<com.peldenix.gdny.quest.missiondetail.MissionStepDetailArguments> arguments =
          () -> module.provideMissionDetailArguments(fragment);
      com.peldenix.gdny.quest.common.mission.missiondetail.ui.MissionStepDetailMembersInjector.create(
          () -> module.provideMissionDetailViewModel(fragment, repository.get(), arguments.get()), arguments).injectMembers(fragment);
    }));
    // The Q&A, result and review fragments take factory providers that are plain lambdas, so each
    // get yields a new factory.
    map.put(QnADetailFragment.class, factory(QuestQnADetailFragmentMembersInjector.create(localRepository, qnaDetailViewModelFactory)));
    map.put(QuestResultFragment.class, factory(QuestCompleteFragmentMembersInjector.create(resultViewModelFactory)));
    map.put(QuestReviewFragment.class, factory(QuestResultFragmentViewModelMembersInjector.create(reviewViewModelFactory)));
    map.put(QuestListFragment.class, factory((QuestListFragment fragment) -> {
      fragment.localRepository = localRepository.get();
      fragment.viewModelFactory = viewModelFactory.get();
    }));
    // The same reference as this::fragments, named so that the four info and timeline fragments
    // below share one provider; each get still builds a new dispatcher.
    Provider<DispatchingAndroidInjector<Fragment>> fragments = this::fragments;
    map.put(QuestDetailFragment.class, factory(QuestDetailFragmentMembersInjector.create(fragments, viewModelFactory, localRepository,
        boardMapper, channelRepository)));
    map.put(QuestTimelineFragment.class, factory(com.peldenix.gdny.quest.detail.ui.info.QuestDetailFragmentMembersInjector.create(
        fragments, viewModelFactory, localRepository, boardMapper)));
    map.put(NoticeTimelineFragment.class, factory(QuestTimelineFragmentMembersInjector.create(fragments, viewModelFactory,
        localRepository, boardMapper)));
    map.put(QuestTabInfoFragment.class, factory(ViewModelFragmentMembersInjector.create(fragments, viewModelFactory, localRepository)));
    map.put(QuestMissionFragment.class, factory(ViewModelFragmentMembersInjector.create(fragments, viewModelFactory, localRepository)));
    // The string-keyed map is empty, so fragments are matched by class only, and a class absent
    // from map gets no factory from this dispatcher.
    return DispatchingAndroidInjector_Factory.newInstance(map, Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }
}
