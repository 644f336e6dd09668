/*
 * Hosts a list of Q&A posts with filter, search, pull-to-refresh and answer actions. The fragment
 * takes its ViewModel in onCreateView, then builds the list, observers and refresh listener in
 * onViewCreated. Feed actions flow from the adapter to FeedActionListener. That listener records
 * the chosen board's id and body, then opens a screen or asks for permissions first. When a camera
 * or review screen returns, onActivityResult reuses those stored values.
 */
package com.peldenix.gdny.plus.home.ui

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.activity.CallToActionLauncher
import app.feed.model.BoardMapper
import app.teltevo.adapter.TelteVoHomeAdapter
import app.teltevo.home.HomeFilter
import app.teltevo.home.TelteVoHomeViewModel
import app.feed.action.BoardActionCallback
import app.feed.action.PlusEventActions
import app.ui.decoration.LastItemDecoration
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.local.isGlobal
import com.peldenix.gdny.search.ui.SearchIntentFactory
import com.peldenix.gdny.util.extensions.action
import com.peldenix.gdny.util.extensions.isOK
import com.peldenix.gdny.util.getDp
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.android.support.DaggerFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class PlusAllQnaFragment : DaggerFragment(), CallToActionLauncher {
    /**
     * Body of the board last acted on, defaulting to an empty string; onActivityResult forwards it
     * to the camera and review result handlers.
     */
    private var question: String = ""

    // ViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    internal lateinit var plusHomeViewModel: TelteVoHomeViewModel

    // Adapter
    internal lateinit var plusAllQuestionAdapter: TelteVoHomeAdapter
    /**
     * Both listeners are created once per fragment instance and keep a reference to it, so they
     * reach its views and state through that reference.
     */
    private val scrollListener = FeedScrollListener(this)
    private val feedActionListener = FeedActionListener(this)
    @Inject
    lateinit var feedViewModelMapper: BoardMapper

    @Inject
    lateinit var localRepository: LocalRepository

    @Inject
    lateinit var rxPermissions: RxPermissions

    private lateinit var event: PlusEventActions

    /**
     * Id of the board last acted on, or null when the action carried no board; onActivityResult
     * passes it on after the camera returns.
     */
    private var boardId: Long? = null

    /**
     * Reads the fragment's context at the moment it is called rather than capturing it once, so a
     * later call sees the context current at that time.
     */
    private val contextProvider = { context }
    /**
     * Holds permission-request subscriptions until onDestroy clears them.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Hands the fragment's ViewModel to the chosen filter's run; only the filter dialog calls
     * this.
     */
    private fun changeFilter(filter: HomeFilter) {
        filter.run(plusHomeViewModel)
    }

    /**
     * 검색 화면으로 이동하는 함수를 반환합니다.
     */
    private fun openSearchViewFunction(): () -> Unit = {
        action<Context>(contextProvider) { context ->
            val intent = SearchIntentFactory.newIntentForEmptyKeyWordSearchActivity(context)
            startActivity(intent)
            // Applied right after startActivity so the search screen slides in from the right
            // while the current screen holds still.
            activity?.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
        }
    }

    /**
     * 필터링 설정 다이얼로그를 그려주는 함수
     */
    internal fun showFilterDialog() {
        // Options are built in display order: hot, then goal, wait and complete, with near-me
        // inserted at index 1 only when the repository is global.
        val items = mutableListOf<String>()
        items.add(getString(R.string.title_qna_filter_hot))

        if (localRepository.isGlobal()) {
            // In global mode the list becomes five entries, for example tapping index 1 picks
            // near-me; otherwise index 1 is goal.
            items.add(1, getString(R.string.title_qna_filter_near_me))
        }

        items.add(getString(R.string.title_qna_filter_goal))
        items.add(getString(R.string.title_qna_filter_wait))
        items.add(getString(R.string.title_qna_filter_complete))

        val builder = AlertDialog.Builder(context)
        builder.setItems(items.toTypedArray()) { dialog, which ->
            val selected = items[which]
            // The tapped entry is matched by its label rather than its index, so the optional
            // near-me entry does not shift the mapping; any label not matched earlier falls to the
            // complete filter.
            when (selected) {
                getString(R.string.title_qna_filter_hot) -> changeFilter(HomeFilter.FilterALL)
                getString(R.string.title_qna_filter_near_me) -> changeFilter(HomeFilter.FilterNearMe)
                getString(R.string.title_qna_filter_goal) -> changeFilter(HomeFilter.FilterGoal)
                getString(R.string.title_qna_filter_wait) -> changeFilter(HomeFilter.FilterWait)
                getString(R.string.title_qna_filter_wait) -> changeFilter(HomeFilter.FilterWait)
                else -> changeFilter(HomeFilter.FilterComplete)
            }

            dialog?.dismiss()
        }
        builder.show()
    }

    /**
     * 필터링 설정 다이얼로그를 띄우는 함수를 반환합니다.
     */
    private fun setFilterFunction(): () -> Unit = {
        showFilterDialog()
    }

    private fun setupRecyclerView() {
        // The adapter receives the filter-dialog and search-opening lambdas as a pair, plus the
        // shared action listener that routes item taps back here.
        plusAllQuestionAdapter = TelteVoHomeAdapter(feedViewModelMapper, localRepository, Pair(setFilterFunction(), openSearchViewFunction()), feedActionListener)

        requireView().findViewById<RecyclerView>(R.id.recycler_plus_all_qna).apply {
            // Adds the bottom-offset decoration only when the list has none, so repeated setup
            // does not stack offsets.
            if (itemDecorationCount == 0) {
                addItemDecoration(LastItemDecoration(bottomOffset = getDp(1)))
            }
            adapter = plusAllQuestionAdapter
            addOnScrollListener(scrollListener)
        }
    }

    /**
     * [TelteVoHomeViewModel] 의 데이터의 변경을 감지하기 위한 옵저버 등록 함수
     */
    private fun observeViewModel() {
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed while
        // the ViewModel itself lives on.
        plusHomeViewModel.getQnaFeeds().observe(viewLifecycleOwner, PlusAllQuestionObserver(this))
        plusHomeViewModel.loadingState.observe(viewLifecycleOwner, RefreshingObserver(this))
        plusHomeViewModel.category.observe(viewLifecycleOwner, CategoryChangeObserver(this))
        // Triggered after the observers are registered so the first feed and loading-state updates
        // reach them.
        plusHomeViewModel.refreshTelteVoHotFeeds()
    }

    /**
     * 새로고침을 위한 listener바인딩 함수
     */
    private fun setupSwipeRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout).setOnRefreshListener(PlusRefreshListener(this))
    }

    /**
     * 스크롤 탑을 하기 위한 함수, 최상단 스크롤위치로 갑니다.
     */
    fun onScrollTop() {
        // Does nothing when the fragment has no view at the moment.
        view?.findViewById<RecyclerView>(R.id.recycler_plus_all_qna)?.scrollToPosition(0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_plus_all_qna, container, false).apply {
                // The ViewModel is scoped to the fragment, so it is obtained here before
                // onViewCreated uses it to wire observers.
                plusHomeViewModel = ViewModelProviders.of(this@PlusAllQnaFragment, viewModelFactory).get(TelteVoHomeViewModel::class.java)
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists because every setup step looks up views through requireView.
        setupRecyclerView()
        observeViewModel()
        setupSwipeRefresh()

        // FeedActionListener calls event when a feed action arrives, so it must be assigned here
        // before any item action is handled.
        event = PlusEventActions(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Clearing disposes pending permission subscriptions, so an okFun is not run after the
        // fragment is destroyed.
        disposables.clear()
        super.onDestroy()
    }

    private fun checkPermissions(okFun: () -> Unit) {
        // RxPermissions emits a single true only when both storage and camera permissions are
        // granted.
        val disposable = rxPermissions
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            .subscribeOn(AndroidSchedulers.from(Looper.getMainLooper()))
            .observeOn(AndroidSchedulers.from(Looper.getMainLooper()))
            .subscribe { isPermission ->
                if (isPermission)
                    // A denial emits false, and the action is then silently skipped.
                    okFun()
            }
        disposables += disposable
    }

    /**
     * 피드에서 액션을 선택했을 때, 작동되는 콜백함수 등록 클래스
     */
    private class FeedActionListener(private val fragment: PlusAllQnaFragment) : BoardActionCallback {
        override fun onAction(action: String, board: Board?) {
            // The board's id and body are stored before dispatch so a later activity result can
            // refer back to the board the user acted on.
            fragment.boardId = board?.id
            fragment.question = board?.body ?: ""
            when (action) {
                "ACTION_MOVE_QNA_ANSWER" -> fragment.checkPermissions {
                    // The answer screen opens only after both permissions are granted; other
                    // action strings are ignored.
                    fragment.event.moveAnswerActivity(board?.body, board?.id) }
                "ACTION_MOVE_TIME_LINE_DETAIL", "ACTION_GO_PROFILES" -> fragment.event.moveActivity(action, board)
            }
        }
    }

    /**
     * 스크롤 이벤트 리스너 구현 클래스, 스크롤이 탑으로 가면 새로고침 기능을 활성화하기 위해 사용합니다.
     */
    private class FeedScrollListener(private val fragment: PlusAllQnaFragment) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // canScrollVertically(-1) is false at the top of the list, so pull-to-refresh is
            // enabled only when the list is scrolled fully up; this is rechecked on each
            // scroll-state change.
            fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isEnabled = !fragment.requireView().findViewById<RecyclerView>(R.id.recycler_plus_all_qna).canScrollVertically(-1)
        }
    }

    /**
     * 카메라, 리뷰 화면에서 돌아온 결과를 처리합니다.
     */
    override fun onActivityResult(requestCode: Int,
                                  resultCode: Int,
                                  data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results are dispatched by request code; unknown codes are ignored.
        when(CallToActionLauncher.RequestCode(requestCode)) {
            // 15s 카메라로 넘어간 경우입니다.
            CallToActionLauncher.RequestCode.FOR_15S_CAMERA -> if (resultCode.isOK()) {
                // Uses the boardId and question stored by the last feed action.
                activity?.let { it.requestCodeFor15sCamera(this@PlusAllQnaFragment, data, boardId, question) }
            }
            // 15s 댓글로 넘어간 경우입니다.
            CallToActionLauncher.RequestCode.FOR_15S_REVIEW -> if (resultCode.isOK()) {
                // The default block reloads the hot feed when the review handler falls back to it.
                activity?.let { it.requestCodeFor15sReview(this, data, question, defaultBlock = {
                    plusHomeViewModel.refreshTelteVoHotFeeds()
                }) }
            }
            // 텍스트 리뷰를 작성한 경우입니다.
            CallToActionLauncher.RequestCode.FOR_TEXT_REVIEW -> activity?.let {
                // Unlike the other branches, the result code is passed on without an OK check,
                // leaving that decision to the handler.
                it.requestCodeForTextReview(this, data, question, resultCode, defaultBlock = {
                    plusHomeViewModel.refreshTelteVoHotFeeds()
                })
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments; its dependencies are injected by Dagger.
         */
        fun newInstance(): PlusAllQnaFragment = PlusAllQnaFragment()
    }
}
