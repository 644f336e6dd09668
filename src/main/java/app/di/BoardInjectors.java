/*
 * Builds injector factories for the board, editor, plus-home and search screens out of providers
 * the app component passes in. The constructor keeps those providers and builds the extra
 * repositories and factories these screens need. addTo registers one injector factory per activity
 * class, and most of them get a provider that calls fragments() to build a new fragment
 * dispatcher. That dispatcher's fragments take their view models from a CommonViewModelFactory
 * over the viewModels map, whose BoardViewModel entry is shared within one dispatcher. The lambdas
 * here call their providers only when an injector actually runs.
 */
package app.di;

import static app.di.AppComponentImpl.factory;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.board.ui.FeedFragmentMembersInjector;
import app.board.ui.FeedsViewModel;
import app.board.ui.PlusForMeFragment;
import app.board.ui.PlusForMeViewModelFactory;
import app.board.viewmodel.BoardViewModel;
import app.board.viewmodel.QnaBoardViewModel;
import app.category.di.CategoryViewModelFactory;
import app.category.di.InterestCategoryViewModel;
import app.categoryselector.viewmodel.InterestViewModel;
import app.chat.sheet.ChatBottomSheet;
import app.chat.sheet.CommentViewModel;
import app.consulting.members.AppActivity;
import app.consulting.members.ConsultingMembersInjector;
import app.di.post.providers.PostModule;
import app.di.post.providers.SpannableStringMakerFactory;
import app.di.provider.NetworkApiModule;
import app.di.provider.PlusApiServiceFactory;
import app.di.provider.PlusRepositoryFactory;
import app.di.provider.RepositoryModule;
import app.di.provider.ViewMoreApiServiceFactory;
import app.di.provider.ViewMoreRepositoryFactory;
import app.feed.callbacks.FeedViewModelFactory;
import app.feed.model.BoardMapper;
import app.feed.timeline.TimeLineFragment;
import app.feed.timeline.ViewModelFragmentMembersInjector;
import app.fragment.di.FragmentMembersInjector;
import app.fragment.di.PlusLiveFragment;
import app.home.di.PagerAdapterModule;
import app.markdown.editor.ItemEditor;
import app.markdown.editor.PostEditFragment_MembersInjector;
import app.poll.edit.BoardAuthorViewModel;
import app.poll.edit.PollCreateViewModel;
import app.poll.edit.PollImageViewModel;
import app.poll.edit.QnaPostViewModel;
import app.quarovex.di.QuarovexArgumentsProvider;
import app.quarovex.viewmodel.QuarovexListViewModel;
import app.search.viewmodel.BoardSearchViewModel;
import app.search.viewmodel.ChannelBookmarkViewModel;
import app.search.viewmodel.LectureListViewModel;
import app.search.viewmodel.MediaSearchViewModel;
import app.search.viewmodel.QnaSearchViewModel;
import app.search.viewmodel.SearchDataViewModelFactory;
import app.search.viewmodel.SearchPlayViewModelFactory;
import app.search.viewmodel.SearchQnaViewModelFactory;
import app.search.viewmodel.SearchQuestViewModelFactory;
import app.search.viewmodel.SearchTotalViewModel;
import app.search.viewmodel.SearchTotalViewModelFactory;
import app.search.viewmodel.SearchViewModel;
import app.search.viewmodel.SearchViewModelFactory;
import app.search.viewmodel.SearchViewModelFactory2;
import app.teltevo.home.PlusHomeViewModelFactory;
import app.teltevo.home.TelteVoHomeViewModel;
import app.ui.vod.viewmodel.VodViewModelFactory;
import app.viewmore.mapper.ViewModelMapper;

import com.peldenix.gdny.group.searchbook.ui.SearchBookActivity;
import com.peldenix.gdny.group.searchbook.ui.SearchBookActivityMembersInjector;
import com.peldenix.gdny.home.ui.HomeActivityMembersInjector;
import com.peldenix.gdny.home.ui.UserLikesActivity;
import com.peldenix.gdny.home.ui.UserLikesActivityMembersInjector;
import com.peldenix.gdny.home.ui.UserLikesFragment;
import com.peldenix.gdny.plus.home.ui.FeedFragment_MembersInjector;
import com.peldenix.gdny.plus.home.ui.HomeFragment_MembersInjector;
import com.peldenix.gdny.plus.home.ui.PlusAllQnaFragment;
import com.peldenix.gdny.plus.home.ui.PlusHomeActivity;
import com.peldenix.gdny.plus.home.ui.PlusHomeFragment;
import com.peldenix.gdny.post.legacy.FeedAddActivity;
import com.peldenix.gdny.post.legacy.FeedAddActivityInjector;
import com.peldenix.gdny.post.legacy.FeedAnswerActivity;
import com.peldenix.gdny.post.legacy.FeedAnswerActivityInjector;
import com.peldenix.gdny.post.legacy.FeedGroupActivity;
import com.peldenix.gdny.post.legacy.FeedGroupActivityInjector;
import com.peldenix.gdny.post.md.normal.PostActivity;
import com.peldenix.gdny.post.md.qna_poll.view.PostQnaWithPollActivity;
import com.peldenix.gdny.post.md.qna_poll.view.PostQnaWithPollActivityInjector;
import com.peldenix.gdny.post.md.util.SpannableStringMaker;
import com.peldenix.gdny.quarovex.ui.NewQuarovexActivity;
import com.peldenix.gdny.quarovex.ui.NewQuarovexActivityMembersInjector;
import com.peldenix.gdny.repository.board.BoardRepository;
import com.peldenix.gdny.repository.channel.ChannelRepository;
import com.peldenix.gdny.repository.common.AwsS3ApiService;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.media.MediaRepository;
import com.peldenix.gdny.repository.plus.PlusRepository;
import com.peldenix.gdny.repository.profile.ProfileLearnRepository;
import com.peldenix.gdny.repository.post.PostRepository;
import com.peldenix.gdny.repository.viewmore.ViewMoreRepository;
import com.peldenix.gdny.search.database.AppDatabase;
import com.peldenix.gdny.search.ui.SearchActivity;
import com.peldenix.gdny.search.ui.SearchActivityMembersInjector;
import com.peldenix.gdny.search.ui.SearchDataFragment;
import com.peldenix.gdny.search.ui.SearchDetailFragmentMembersInjector;
import com.peldenix.gdny.search.ui.SearchFeedFragmentMembersInjector;
import com.peldenix.gdny.search.ui.SearchHomeFragmentMembersInjector;
import com.peldenix.gdny.search.ui.SearchLectureFragment;
import com.peldenix.gdny.search.ui.SearchLectureFragment2;
import com.peldenix.gdny.search.ui.SearchListFragmentMembersInjector;
import com.peldenix.gdny.search.ui.SearchPageFragmentMembersInjector;
import com.peldenix.gdny.search.ui.SearchQnaFragment;
import com.peldenix.gdny.search.ui.SearchQuestFragment;
import com.peldenix.gdny.search.ui.SearchTabFragmentMembersInjector;
import com.peldenix.gdny.search.ui.SearchTotalFragment;
import com.peldenix.gdny.ui.feed.detail.ui.FeedListFragment;
import com.peldenix.gdny.ui.feed.detail.ui.FeedListFragmentMembersInjector;
import com.peldenix.gdny.ui.feed.detail.ui.FeedPostEditActivityMembersInjector;
import com.peldenix.gdny.ui.feed.detail.ui.HomeFeedShowAllActivity;
import com.peldenix.gdny.ui.feed.detail.ui.HomeFeedShowAllActivityMembersInjector;
import com.peldenix.gdny.ui.feed.detail.ui.LocalRepositoryViewModelMembersInjector;
import com.peldenix.gdny.ui.feed.detail.ui.QnaCommentFragment;
import com.peldenix.gdny.ui.feed.detail.ui.QnaModuleDetailFragment;
import com.peldenix.gdny.ui.feed.detail.ui.QnaModuleMatchFragment;
import com.peldenix.gdny.ui.feed.detail.ui.QnaModuleSurveyFragment;
import com.peldenix.gdny.ui.feed.detail.ui.VoteMembersInjector;
import com.peldenix.gdny.util.aac_view_model_factory.CommonViewModelFactory;
import com.peldenix.gdny.viewmore.ui.TimeLineFragment_MembersInjector;
import com.peldenix.gdny.viewmore.ui.ViewMoreActivity;
import com.peldenix.gdny.viewmore.ui.ViewMoreActivity_MembersInjector;
import com.peldenix.gdny.viewmore.ui.ViewMoreFragment;

import com.squareup.moshi.Moshi;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The injectors of the board screens (post detail, likes, view more, the editors, book search),
 * the plus home and the search screen, as Dagger generates them for their subcomponents: each
 * activity gets its members and a dispatching injector for the fragments it hosts, and the
 * fragments ask one view model factory for the models they use. The app component hands in its
 * singletons and adds these activities to its activity map.
 */
final class BoardInjectors {
  /**
   * Providers from the app component; get() is called on them only inside injectors and view model
   * providers, that is, when a screen is injected.
   */
  private final Provider<LocalRepository> localRepository;
  private final Provider<Repository> repository;
  private final Provider<PostRepository> postRepository;
  private final Provider<BoardRepository> boardRepository;
  private final Provider<ItemEditor> mdPostEditor;
  private final Provider<BoardMapper> boardMapper;
  private final Provider<AppDatabase> appDatabase;
  /**
   * The fields from here down are built in the constructor instead of being passed in.
   */
  private final Provider<SpannableStringMaker> spannableStringMaker;
  private final Provider<ViewMoreRepository> viewMoreRepository;
  private final Provider<ChannelRepository> channelRepository;
  private final Provider<PlusRepository> plusRepository;
  private final Provider<VodViewModelFactory> vodViewModelFactory;
  private final Provider<ViewModelMapper> viewModelMapper;
  /**
   * Activity-level factory: its BoardViewModel entry is a plain lambda, not the DoubleCheck used
   * in fragments(), so each lookup of that entry builds a new board model.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  /**
   * getAccount, okHttpClient, moshi and awsS3ApiService are not stored; only the repository
   * providers built below capture them.
   */
  BoardInjectors(Provider<LocalRepository> localRepository,
      Provider<Repository> repository,
      Provider<GetGdnyAccountInteractor> getAccount,
      Provider<ChannelRepository> channelRepository,
      Provider<OkHttpClient> okHttpClient,
      Provider<Moshi> moshi,
      Provider<AwsS3ApiService> awsS3ApiService,
      Provider<PostRepository> postRepository,
      Provider<BoardRepository> boardRepository,
      Provider<ItemEditor> mdPostEditor,
      Provider<BoardMapper> boardMapper,
      Provider<AppDatabase> appDatabase) {
    this.localRepository = localRepository;
    this.repository = repository;
    this.postRepository = postRepository;
    this.boardRepository = boardRepository;
    this.mdPostEditor = mdPostEditor;
    this.boardMapper = boardMapper;
    this.appDatabase = appDatabase;
    // One module instance of each kind backs every repository and API service created in this
    // constructor.
    RepositoryModule repositoryModule = new RepositoryModule();
    NetworkApiModule networkApiModule = new NetworkApiModule();
    // Unlike the repositories below, this is not wrapped in DoubleCheck here.
    this.spannableStringMaker = SpannableStringMakerFactory.create(new PostModule());
    // DoubleCheck memoizes: the first get() builds the view-more repository, with an API service
    // made from the shared OkHttpClient and Moshi, and later calls return that same instance for
    // the life of this object.
    this.viewMoreRepository = DoubleCheck.provider(ViewMoreRepositoryFactory.create(repositoryModule,
        ViewMoreApiServiceFactory.create(networkApiModule, okHttpClient, moshi), awsS3ApiService, getAccount));
    this.channelRepository = channelRepository;
    this.plusRepository = DoubleCheck.provider(PlusRepositoryFactory.create(repositoryModule,
        PlusApiServiceFactory.create(networkApiModule, okHttpClient, moshi), getAccount));
    // Only the VOD factory reaches the media and profile-learn repositories, so they stay locals;
    // each is still built once per BoardInjectors and shared by every VodViewModelFactory handed
    // out.
    Provider<MediaRepository> mediaRepository = DoubleCheck.provider(() -> repositoryModule.provideMediaRepository(
        networkApiModule.provideMediaApiService(okHttpClient.get(), moshi.get()), getAccount.get()));
    Provider<ProfileLearnRepository> profileLearnRepository = DoubleCheck.provider(() -> repositoryModule.provideProfileLearnRepository(
        networkApiModule.provideProfileLearnApiService(okHttpClient.get(), moshi.get()), getAccount.get()));
    // A new factory on each get(), each one reusing the memoized repositories above.
    this.vodViewModelFactory = () -> new VodViewModelFactory(localRepository.get(), profileLearnRepository.get(), mediaRepository.get());
    // A new mapper on each get(), over the shared local repository.
    this.viewModelMapper = () -> new ViewModelMapper(localRepository.get());
    this.viewModelFactory = () -> new CommonViewModelFactory(viewModels(() -> new BoardViewModel(repository.get(), postRepository.get(),
        localRepository.get(), boardMapper.get())));
  }

  /** Adds each screen's injector factory to the app component's activity map. */
  void addTo(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activities) {
    // A method reference, not a call: a fragment dispatcher is built only when an activity's
    // injector asks for one, so each injected activity gets its own dispatcher and, with it, its
    // own shared board model.
    Provider<DispatchingAndroidInjector<Fragment>> fragments = this::fragments;
    activities.put(HomeFeedShowAllActivity.class, factory(HomeFeedShowAllActivityMembersInjector.create(fragments, localRepository,
        repository, boardMapper)));
    activities.put(UserLikesActivity.class, factory(UserLikesActivityMembersInjector.create(repository, fragments)));
    activities.put(ViewMoreActivity.class, factory(ViewMoreActivity_MembersInjector.create(fragments)));
    activities.put(PostActivity.class, factory(PostEditFragment_MembersInjector.create(localRepository, repository, postRepository,
        mdPostEditor, spannableStringMaker, fragments)));
    // The Q&A-with-poll screen also takes the class-level viewModelFactory, so its BoardViewModel
    // comes from the unscoped lambda and not from a dispatcher's shared one.
    activities.put(PostQnaWithPollActivity.class, factory(PostQnaWithPollActivityInjector.create(localRepository, repository,
        postRepository, mdPostEditor, spannableStringMaker, fragments, viewModelFactory)));
    // The three legacy feed screens get repositories only and no fragment dispatcher.
    activities.put(FeedAddActivity.class, factory(FeedAddActivityInjector.create(repository, localRepository)));
    activities.put(FeedAnswerActivity.class, factory(FeedAnswerActivityInjector.create(repository)));
    activities.put(FeedGroupActivity.class, factory(FeedGroupActivityInjector.create(repository, localRepository)));
    // the know-how list (a material pick's "show all"): its model reads the arguments of the screen it is made for
    activities.put(NewQuarovexActivity.class, seeded((NewQuarovexActivity activity) -> NewQuarovexActivityMembersInjector.create(
        () -> new CommonViewModelFactory(Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(QuarovexListViewModel.class, () -> new QuarovexListViewModel(
            localRepository.get(), repository.get(), QuarovexArgumentsProvider.provideQuarovexArguments(activity)))))));
    // Book search takes only the legacy repository.
    activities.put(SearchBookActivity.class, factory(SearchBookActivityMembersInjector.create(repository)));
    // SearchActivity gets a SearchViewModelFactory over the database, separate from the
    // SearchViewModelFactory2 entry in viewModels.
    activities.put(SearchActivity.class, factory(SearchActivityMembersInjector.create(() -> new SearchViewModelFactory(appDatabase.get()),
        fragments, localRepository)));
    // The plus home hosts support fragments through the shared dispatcher; its framework-fragment
    // dispatcher is built from two empty maps, so it has no bindings.
    activities.put(PlusHomeActivity.class, factory(DaggerAppCompatActivity_MembersInjector.create(fragments,
        () -> DispatchingAndroidInjector_Factory.<android.app.Fragment>newInstance(Collections.emptyMap(), Collections.emptyMap()))));
  }

  /** The fragments and sheets these screens add; a host's dispatcher injects whichever of them it adds. */
  private DispatchingAndroidInjector<Fragment> fragments() {
    // Self-reference for fragments that host child fragments. It is called only on get(), so
    // building this map does not recurse, and each nested host gets a dispatcher and board model
    // of its own.
    Provider<DispatchingAndroidInjector<Fragment>> fragments = this::fragments;
    // The board model is scoped to the host screen: the Q&A detail hands the board it loaded to the
    // survey, match and photo fragments it adds, which each ask the factory for that model.
    Provider<ViewModel> board = DoubleCheck.provider(() -> new BoardViewModel(repository.get(), postRepository.get(),
        localRepository.get(), boardMapper.get()));
    // Each get() wraps a new viewModels map around the same scoped board provider, so every
    // factory from this dispatcher returns the same BoardViewModel.
    Provider<ViewModelProvider.Factory> viewModelFactory = () -> new CommonViewModelFactory(viewModels(board));
    // Keyed by fragment class; each value yields the injector factory for that class.
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
    // post detail
    map.put(QnaModuleDetailFragment.class, factory((QnaModuleDetailFragment fragment) -> {
      fragment.localRepository = localRepository.get();
      fragment.mdPostEditor = mdPostEditor.get();
      fragment.viewModelFactory = viewModelFactory.get();
    }));
    map.put(QnaCommentFragment.class, factory(FeedPostEditActivityMembersInjector.create(localRepository, boardMapper,
        viewModelFactory, mdPostEditor)));
    map.put(QnaModuleMatchFragment.class, factory(VoteMembersInjector.create(localRepository, viewModelFactory)));
    map.put(QnaModuleSurveyFragment.class, factory(LocalRepositoryViewModelMembersInjector.create(localRepository, viewModelFactory)));
    map.put(FeedListFragment.class, factory(FeedListFragmentMembersInjector.create(localRepository, viewModelFactory)));
    // The likes list takes repositories only, no view model factory.
    map.put(UserLikesFragment.class, factory(HomeActivityMembersInjector.create(repository, localRepository)));
    // The chat sheet is also set field by field and gets a factory backed by this dispatcher's
    // board provider.
    map.put(ChatBottomSheet.class, factory((ChatBottomSheet sheet) -> {
      sheet.mdPostEditor = mdPostEditor.get();
      sheet.viewModelFactory = viewModelFactory.get();
    }));
    // lists
    map.put(ViewMoreFragment.class, factory(TimeLineFragment_MembersInjector.create(localRepository,
        () -> new FeedViewModelFactory(repository.get(), localRepository.get(), viewMoreRepository.get(), viewModelMapper.get()),
        viewModelMapper, () -> new app.board.callback.BoardViewModelFactory(repository.get(), localRepository.get()), boardMapper)));
    // The timeline, by contrast, uses the shared factory and therefore the shared board model.
    map.put(TimeLineFragment.class, factory(ViewModelFragmentMembersInjector.create(localRepository, viewModelFactory, boardMapper)));
    // plus home
    map.put(AppActivity.class, factory(ConsultingMembersInjector.create(viewModelFactory)));
    // seeded because the pager adapter is built from the fragment being injected; each get() makes
    // a new module and adapter.
    map.put(PlusHomeFragment.class, seeded((PlusHomeFragment fragment) -> HomeFragment_MembersInjector.create(fragments,
        localRepository, viewModelFactory, appDatabase, () -> new PagerAdapterModule().providerPagerAdapter(fragment))));
    // RxPermissions wraps the fragment instance itself, which exists only at injection time, hence
    // seeded; the For-me fragment below works the same way.
    map.put(PlusAllQnaFragment.class, seeded((PlusAllQnaFragment fragment) -> FeedFragment_MembersInjector.create(fragments,
        localRepository, boardMapper, viewModelFactory, () -> new RxPermissions(fragment))));
    map.put(PlusForMeFragment.class, seeded((PlusForMeFragment fragment) -> FeedFragmentMembersInjector.create(fragments,
        localRepository, viewModelFactory, boardMapper, () -> new RxPermissions(fragment))));
    // The live tab takes the VOD factory instead of the common one.
    map.put(PlusLiveFragment.class, factory(FragmentMembersInjector.create(fragments, vodViewModelFactory, localRepository)));
    // search
    map.put(SearchTotalFragment.class, factory(SearchTabFragmentMembersInjector.create(localRepository, viewModelFactory)));
    // Besides the common factory, the Q&A search receives a callback-package BoardViewModel
    // directly, built new on each injection.
    map.put(SearchQnaFragment.class, factory(SearchFeedFragmentMembersInjector.create(localRepository, boardMapper,
        () -> new app.board.callback.BoardViewModel(localRepository.get(), repository.get()), viewModelFactory)));
    map.put(SearchDataFragment.class, factory(SearchListFragmentMembersInjector.create(viewModelFactory)));
    map.put(SearchLectureFragment.class, factory(SearchHomeFragmentMembersInjector.create(viewModelFactory)));
    map.put(SearchQuestFragment.class, factory(SearchDetailFragmentMembersInjector.create(viewModelFactory)));
    map.put(SearchLectureFragment2.class, factory(SearchPageFragmentMembersInjector.create(viewModelFactory)));
    // Only class keys are used; the string-keyed map is empty.
    return DispatchingAndroidInjector_Factory.newInstance(map, Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /** View model class -> its provider, as these screens ask ViewModelProvider for them. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels(Provider<ViewModel> board) {
    // The raw (Provider) casts below let generated factories typed to one model class sit in a map
    // of Provider<ViewModel>, which invariant generics would otherwise reject; the annotation
    // silences the resulting warnings.
    Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new HashMap<>();
    // This is the only entry whose provider the caller controls: fragments() passes a DoubleCheck
    // so one model is shared, and the constructor passes a lambda that builds a new one per call.
    map.put(BoardViewModel.class, board);
    // The lambda entries build a new model on each get(); ViewModelProvider then keeps the one it
    // created in its owner's store.
    map.put(QnaBoardViewModel.class, () -> new QnaBoardViewModel(repository.get(), postRepository.get(), localRepository.get()));
    map.put(app.board.callback.BoardViewModel.class, () -> new app.board.callback.BoardViewModel(localRepository.get(), repository.get()));
    map.put(CommentViewModel.class, () -> new CommentViewModel(postRepository.get(), repository.get(), localRepository.get()));
    map.put(BoardAuthorViewModel.class, () -> new BoardAuthorViewModel(localRepository.get(), appDatabase.get(), repository.get()));
    map.put(QnaPostViewModel.class, () -> new QnaPostViewModel(localRepository.get(), repository.get(), appDatabase.get(), postRepository.get()));
    map.put(PollImageViewModel.class, () -> new PollImageViewModel(localRepository.get(), repository.get()));
    map.put(PollCreateViewModel.class, () -> new PollCreateViewModel(localRepository.get(), repository.get()));
    map.put(FeedsViewModel.class, (Provider) PlusForMeViewModelFactory.create(boardRepository, localRepository));
    map.put(TelteVoHomeViewModel.class, (Provider) PlusHomeViewModelFactory.create(localRepository, repository, boardRepository,
        plusRepository, appDatabase));
    map.put(InterestCategoryViewModel.class, (Provider) CategoryViewModelFactory.create(localRepository, appDatabase));
    // InterestViewModel takes the database through a field instead of its constructor, so the
    // provider sets that field before it returns the model.
    map.put(InterestViewModel.class, () -> {
      InterestViewModel viewModel = new InterestViewModel(repository.get(), localRepository.get());
      viewModel.appDatabase = appDatabase.get();
      return viewModel;
    });
    // The same SearchViewModel binding that ChatInjectors uses.
    map.put(SearchViewModel.class, (Provider) SearchViewModelFactory2.create(appDatabase));
    map.put(SearchTotalViewModel.class, (Provider) SearchTotalViewModelFactory.create(repository));
    map.put(QnaSearchViewModel.class, (Provider) SearchQnaViewModelFactory.create(repository));
    map.put(BoardSearchViewModel.class, (Provider) SearchDataViewModelFactory.create(repository));
    map.put(MediaSearchViewModel.class, (Provider) SearchPlayViewModelFactory.create(repository));
    map.put(ChannelBookmarkViewModel.class, (Provider) SearchQuestViewModelFactory.create(localRepository, channelRepository, repository));
    map.put(LectureListViewModel.class, () -> new LectureListViewModel(localRepository.get(), repository.get()));
    return map;
  }

  /** A subcomponent factory whose bindings are built from the instance it is seeded with. */
  private static <T> Provider<AndroidInjector.Factory<?>> seeded(Function<T, MembersInjector<T>> members) {
    // Built once per seeded() call. Each create(instance) applies members to that instance to get
    // a new MembersInjector and returns its injectMembers as the AndroidInjector. This is how
    // bindings that need the activity or fragment itself (its arguments, a pager adapter,
    // RxPermissions) can read it.
    AndroidInjector.Factory<T> factory = instance -> members.apply(instance)::injectMembers;
    // The provider hands back that same factory on every get().
    return () -> factory;
  }
}
