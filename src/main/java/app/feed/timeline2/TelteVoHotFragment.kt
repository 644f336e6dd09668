/*
 * Shows a feed of TelteVoHome items in a RecyclerView with swipe refresh, backed by three view
 * models created in onCreate. Adapter callbacks go to small helper objects built with this
 * fragment, which reach back into its fields such as boardId, question, event and localRepository.
 * onActivityCreated builds the adapter, wires the list and refresh layout, then observes LiveData
 * from the hot and board view models, so the injection and view model setup in onCreate must
 * already have run. Activity results either go to call-to-action handlers or trigger a feed
 * refresh or a single-board reload, and updateBoard patches one loaded item in place.
 */
package app.feed.timeline2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.activity.CallToActionLauncher
import app.base.ErrorStateHandler
import app.base.FeedActionHandler
import app.board.viewmodel.QnaBoardViewModel
import app.feed.action.PlusEventActions
import app.feed.model.BoardMapper
import app.curate.module2.TelteVoHomeAdapter
import app.teltevo.hot.listeners.HotFilter
import app.teltevo.hot.viewmodel.TelteVoHotViewModel
import app.board.callback.BoardViewModel
import app.ui.decoration.LastItemDecoration
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.photo_qna.model.TelteVoHome
import com.peldenix.gdny.util.extensions.isOK
import com.peldenix.gdny.util.getDp
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class TelteVoHotFragment : Fragment(), ErrorStateHandler, FeedActionHandler, CallToActionLauncher {

    companion object {
        @JvmStatic
        fun newInstance() = TelteVoHotFragment()
    }

    /**
     * These helpers are created at construction, before onCreate injects fields. The shown
     * handlers read localRepository and event only when invoked.
     */
    private val telteVoListener = TimelineActionListener(this)

    private val commentListener = ProfileActionHandler(this)
    @Inject
    lateinit var localRepository: com.peldenix.gdny.repository.local.LocalRepository
    @Inject
    lateinit var feedViewModelMapper: BoardMapper

    private val boardActionListener = BoardActionListener(this)
    private val callToActionHandler = CallToActionHandler(this)
    private val qnaActionListener = BoardClickHandler(this)
    private val feedActionListener = FollowClickHandler(this)
    private val menuListener = ShowAllClickListener(this)

    /**
     * Null until initAdapter runs. The safe calls in updateBoard make it do nothing before then.
     */
    internal var qnaRecyclerAdapter: TelteVoHomeAdapter? = null

    /**
     * Written by BoardActionListener and passed to the 15s camera result handler. question
     * likewise goes to both review handlers.
     */
    internal var boardId: Long? = null

    internal var question = ""

    private lateinit var commentViewModel : QnaBoardViewModel

    internal lateinit var event: PlusEventActions

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: TelteVoHotViewModel
    lateinit var timeLineViewModel: BoardViewModel
    lateinit var recyclerViewScrollListener: RecyclerView.OnScrollListener


    /**
     * Needs commentViewModel and the injected mapper and repository, so it can only run after
     * onCreate.
     */
    private fun initAdapter() {
        qnaRecyclerAdapter = TelteVoHomeAdapter(
                feedViewModelMapper,
                localRepository,
                telteVoListener,
                commentListener,
                qnaActionListener,
                feedActionListener,
                menuListener,
                commentViewModel,callToActionHandler,boardActionListener
        )

    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed. Each
     * errorState gets its own observer from createErrorStateObserver.
     */
    private fun observeViewModels() {
        viewModel.let { vm ->
            vm.loadingState.observe(viewLifecycleOwner, TelteVoRefreshingObserver(this))
            vm.errorState.observe(viewLifecycleOwner, createErrorStateObserver(this))
            vm.qnaFeeds.observe(viewLifecycleOwner, TelteVoHomeObserver(this))
        }
        commentViewModel?.let { vm ->
            vm.loadingState.observe(viewLifecycleOwner, TelteVoLoadingObserver(this))
            vm.errorState.observe(viewLifecycleOwner, createErrorStateObserver(this))
            // This observer is given the view model itself rather than the fragment.
            vm.refreshBoardId.observe(viewLifecycleOwner, TelteVoBoardIdObserver(vm))
            vm.board.observe(viewLifecycleOwner, TelteVoBoardObserver(this))
        }
    }

    private fun setupRecyclerView() {
        recyclerViewScrollListener = TelteVoScrollListener(this)
        view?.findViewById<RecyclerView>(R.id.recycler_photo_qna_hot)?.let { view ->
            if (view?.itemDecorationCount == 0) {
                view?.addItemDecoration(LastItemDecoration(0,0,0,10.getDp()))
            }
            view.adapter = qnaRecyclerAdapter
            view.addOnScrollListener(recyclerViewScrollListener)
        }
    }

    private fun setupSwipeRefresh() {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)?.let { view ->
            view.setOnRefreshListener(TelteVoRefreshListener(this))
        }
    }

    /**
     * Calls made before onCreate has created viewModel are dropped instead of throwing.
     */
    fun changeCategoryId(categoryId: Long?) {
        if (::viewModel.isInitialized) {
            viewModel.changeCategoryId(categoryId)
        }
    }

    /**
     * Unlike changeCategoryId, this requires viewModel to be initialized already. The filter
     * applies itself to it.
     */
    fun changeFilter(filter: HotFilter) {
        filter.run(viewModel)
    }

    fun onScrollTop() {
        view?.findViewById<RecyclerView>(R.id.recycler_photo_qna_hot)?.let { view ->
            view.layoutManager?.scrollToPosition(0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is ready when the view models
        // are requested below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        timeLineViewModel = ViewModelProviders.of(this, viewModelFactory).get(BoardViewModel::class.java)
        viewModel = ViewModelProviders.of(this,viewModelFactory).get(TelteVoHotViewModel::class.java)
        commentViewModel = ViewModelProviders.of(this,viewModelFactory).get(QnaBoardViewModel::class.java)

        event = PlusEventActions(this)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_photo_qna_hot, container, false)
    }

    /**
     * The adapter must exist before it is attached to the RecyclerView, and the observers that
     * feed it are registered last.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initAdapter()
        setupRecyclerView()
        setupSwipeRefresh()
        observeViewModels()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // RequestCode returns null for codes it does not recognize. Those skip this block and
        // reach only the numeric checks below.
        CallToActionLauncher.RequestCode(requestCode)?.also { requestCode ->
            when (requestCode) {
                CallToActionLauncher.RequestCode.FOR_15S_CAMERA -> if (resultCode.isOK()) {
                    activity?.let { it.requestCodeFor15sCamera(this, data, boardId, question) }
                }
                CallToActionLauncher.RequestCode.FOR_15S_REVIEW -> if (resultCode.isOK()) {
                    activity?.let { it.requestCodeFor15sReview(this, data, question, defaultBlock = ViewWrapper(this)) }
                }
                // Unlike the two 15s cases, the text review is handled for any result code, which
                // is passed along.
                CallToActionLauncher.RequestCode.FOR_TEXT_REVIEW -> {
                    activity?.let { it.requestCodeForTextReview(this, data, question, resultCode, RequestClickListener(this)) }
                }
            }}
        // 10101 reloads the whole hot feed and 1003 reloads one board, each only on RESULT_OK.
        when (requestCode) {

            10101 -> if (resultCode == Activity.RESULT_OK) {
                viewModel.refreshTelteVoHotFeeds()
            }

            1003 -> {

                if(resultCode == Activity.RESULT_OK){
                    // A missing BOARD_ID extra gives 0L, while a null data Intent passes null to
                    // getBoard.
                    commentViewModel?.getBoard(data?.getLongExtra("BOARD_ID", 0L))
                }
            }
        }



    }


    override fun showCommentsKeyboard(boardId: Long?) {

    }

    /**
     * Finds the loaded item whose board id matches and swaps in the new board. Example: item id 42
     * found at index 3 sets that item's board and refreshes row 3. An id of -1, a null id or no
     * match changes nothing.
     */
    override fun updateBoard(item: Board) {
        var index:Int? = null
        item?.id?.let {
            if(it != -1L) {
                // The index found here is used on a second snapshot call below, so the list must
                // not change in between.
                index = qnaRecyclerAdapter?.currentList?.snapshot()?.indexOfFirst {
                    // The cast assumes every loaded item is a TelteVoHome.
                    val b = it as TelteVoHome
                    b.board?.id == item.id
                }
                index?.let {
                    if(it != -1){
                        // Changes the item in place, then notifyItemChanged rebinds only that row
                        // instead of reloading the feed.
                        qnaRecyclerAdapter?.currentList?.snapshot()?.get(it)?.board = item
                        qnaRecyclerAdapter?.notifyItemChanged(it)
                    }
                }
            }
        }

    }

    /**
     * Reloads the whole hot feed rather than a single board.
     */
    override fun updateBoards() {
        viewModel.refreshTelteVoHotFeeds()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
