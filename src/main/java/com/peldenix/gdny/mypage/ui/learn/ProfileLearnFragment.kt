/*
 * Shows a user's learn section: a header with the request count, shortcut buttons, a multi-type
 * learn list and a feed of posts inside a nested scroll view that pages when its bottom is
 * reached, plus an embedded comment fragment. onCreate injects dependencies and reads the four
 * arguments; onViewCreated wires views, adapters, observers and the comment fragment in a fixed
 * order; each onResume fetches the learn chain again for userId. Listener, handler and observer
 * objects each receive this fragment, which exposes profileLearnAdapter, timeLineAdapter, userId
 * and updateRequestCount to them as internal members.
 */
package com.peldenix.gdny.mypage.ui.learn

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R
import com.peldenix.gdny.main.ui.MainActivity
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.addFragment
import com.peldenix.gdny.util.getDp
import app.config.FeedType2
import app.base.ErrorStateHandler
import app.base.FeedActionHandler
import app.board.viewmodel.QnaBoardViewModel
import app.board.viewmodel.PostCommentWriteUser
import com.peldenix.gdny.ui.feed.detail.ui.QnaCommentFragment
import app.feed.adapter2.FeedAdapter
import app.feed.model.BoardMapper
import app.board.callback.BoardViewModel
import com.peldenix.gdny.util.ItemOffsetDecoration
import app.ui.decoration.MarginItemDecoration
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_profile_learn.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import timber.log.Timber
import javax.inject.Inject

class ProfileLearnFragment : Fragment(), FeedActionHandler, ErrorStateHandler {
    /**
     * Created on first access with the injected factory, so it must not be touched before
     * injection in onCreate.
     */
    internal val profileLearnViewModel: LearnBoardViewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(LearnBoardViewModel::class.java) }
    /**
     * Assigned only in initCommentFragment; showCommentsKeyboard before onViewCreated would throw
     * on this lateinit field.
     */
    private lateinit var commentViewModel: QnaBoardViewModel
    /**
     * Built once by ScrollCheckFactory; at the bottom of the scroll view it requests the next page
     * of posts.
     */
    private val onScrollChangedListener: () -> Unit by lazy(ScrollCheckFactory(this))
    /**
     * One fixed listener instance lets the same object be added in initRecyclerViews and removed
     * in onDestroyView; the lazy function behind it is built on the first scroll event.
     */
    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener { onScrollChangedListener() }
    /**
     * Set by showCommentsKeyboard and cleared only when the keyboard is reported closed.
     */
    private var isCommentVisible = false
    /**
     * Null until initRecyclerViews; the bookmark handlers reach it with a safe call, so their
     * redraw does nothing before then.
     */
    internal var profileLearnAdapter : LearnMultiTypeAdapter? = null
    private val profileLearnCallbacks = LearnItemListener(this)
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var timeLineViewModel: BoardViewModel
    @Inject lateinit var viewModelMapper: BoardMapper
    /**
     * Set in initRecyclerViews; updateBoard before that point throws.
     */
    internal lateinit var timeLineAdapter: FeedAdapter
    private val timeLineListener = TimeLineActionHandler(this)
    @Inject lateinit var localRepository: LocalRepository

    private var showHeader = false
    private var showClassButton = false

    companion object {
        @JvmStatic
        fun newInstance(userId: Long, title: String, showHeader: Boolean = false, showClassButton: Boolean = false) =
            ProfileLearnFragment().apply {
                // These four keys must match the ones read back in onCreate.
                arguments = Bundle().apply {
                    putLong("param1", userId)
                    putString("param2", title)
                    putBoolean("param3", showHeader)
                    putBoolean("param4", showClassButton)
                }
            }

    }

    /**
     * -1 means no user; the request-text click then opens nothing.
     */
    internal var userId = -1L
    private var title : String = ""
    /**
     * Called with 0 from onViewCreated before any data arrives; the header is only ever made
     * visible here, never hidden, and its text fills the format with title and count, so count 3
     * fills the count slot with 3.
     */
    internal fun updateRequestCount(count : Int) {
        if(showHeader) {
            requireView().findViewById<LinearLayout>(R.id.ll_profile_learn_header).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_request).text = String.format(getString(R.string.learn_request_total_count), title, count)
        }

        // The class button follows showClassButton; the request text shows with either the header
        // or the class button.
        requireView().findViewById<ConstraintLayout>(R.id.ll_class).visibility = if(showClassButton) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.tv_request).visibility = if(showHeader || showClassButton) View.VISIBLE else View.GONE
    }


    /**
     * Called from onViewCreated and again from showCommentsKeyboard; the listener reacts only to
     * closing, and only when the comment box was marked visible.
     */
    private fun registerEventListener() {
        activity?.apply { KeyboardVisibilityEvent.setEventListener(this, object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isOpen: Boolean) {
                if(!isOpen && isCommentVisible) {
                    isCommentVisible = false
                }
            }
        }) }

    }

    /**
     * Reserves the bottom-navigation height when hosted by MainActivity and zero elsewhere;
     * showCommentsKeyboard zeroes this padding, and calling this sets it again.
     */
    internal fun updateBottomPadding() {
        activity?.apply {
            if(this is MainActivity) layout_container.setPadding(0,0,0,resources.getDimension(R.dimen.design_bottom_navigation_height).toInt())
            else layout_container.setPadding(0,0,0,0)
        }
    }

    /**
     * The request text does two jobs: with showClassButton it navigates to the learn pager,
     * otherwise it opens the request list for a set userId.
     */
    private fun setClickListeners() {
        tv_request.setOnClickListener {
            if(showClassButton) {
                NavHostFragment.findNavController(this).navigate(R.id.action_detailMypageFragment_to_pagerLearnFragment)
            } else {
                userId.takeIf { it != -1L }?.let { userId -> activity?.apply { startActivity(newIntentForLearnRequestListActivity(userId)) } }
            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.ll_live).setOnClickListener {
            requireActivity().findNavController(R.id.mypage_nav_host_fragment).navigate(R.id.action_global_selectStreamerFragmentFragment2)
        }

        requireView().findViewById<ConstraintLayout>(R.id.ll_secret_file).setOnClickListener {
            // The write_category value 3 travels to the create-board screen as a navigation
            // argument.
            requireActivity().findNavController(R.id.mypage_nav_host_fragment).navigate(R.id.action_global_createBoardFragment3, bundleOf(
                "write_category" to 3
            ))
        }

        requireView().findViewById<ConstraintLayout>(R.id.ll_class).setOnClickListener {
            requireActivity().findNavController(R.id.mypage_nav_host_fragment).navigate(R.id.action_detailMypageFragment_to_createLectureNavigation)
        }
    }

    /**
     * The comment view model is scoped to this fragment, and the comment fragment goes into the
     * fragment_comment container under the tag "fragment".
     */
    private fun initCommentFragment() {
        commentViewModel = ViewModelProviders.of(this, viewModelFactory).get(QnaBoardViewModel::class.java)

        addFragment("fragment", R.id.fragment_comment) {
            QnaCommentFragment() }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops with the view and a recreated
     * view registers a fresh set.
     */
    private fun observeViewModels() {
        profileLearnViewModel.apply {
            // countData is the request count for the header.
            countData.observe(viewLifecycleOwner, TabPositionObserver(this@ProfileLearnFragment))

            curateData.observe(viewLifecycleOwner, RequestListObserver(this@ProfileLearnFragment))

            postData.observe(viewLifecycleOwner, CurateDataObserver(this, this@ProfileLearnFragment))

            timeLineViewModel.comments.observe(viewLifecycleOwner, CommentClearObserver(this@ProfileLearnFragment))

            // Errors come from the injected timeline view model, not from the learn view model.
            timeLineViewModel.errorState.observe(viewLifecycleOwner, createErrorStateObserver(this@ProfileLearnFragment))
        }
    }

    /**
     * Builds both adapters before observeViewModels runs, so observers already have adapters to
     * fill when data arrives.
     */
    private fun initRecyclerViews() {
        requireView().findViewById<RecyclerView>(R.id.recycler_learn).apply {
            layoutManager = LinearLayoutManager(context)
            profileLearnAdapter = LearnMultiTypeAdapter(localRepository, profileLearnCallbacks)
            adapter = profileLearnAdapter
        }
        // The feed is built in FEED_MY mode, with timeLineListener handling its item events.
        timeLineAdapter = FeedAdapter(activity as Context, FeedType2.FEED_MY, localRepository = localRepository, event = timeLineListener)
        requireView().findViewById<RecyclerView>(R.id.recycler_post).apply {
            val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            layoutManager = manager
            // The feed carries two decorations, a 10dp bottom margin and an offset from
            // recyclerViewSpacing_10.
            addItemDecoration(MarginItemDecoration(bottomOffset = 10.getDp()))
            adapter = timeLineAdapter
            context?.apply {
                addItemDecoration(ItemOffsetDecoration(this,
                    R.dimen.recyclerViewSpacing_10
                ))
            }
            requireView().findViewById<NestedScrollView>(R.id.nested_scroll)?.apply {
                // The scroll listener is registered here; it stays registered until the view is
                // destroyed and pages on every bottom reach.
                viewTreeObserver?.addOnScrollChangedListener(scrollChangedListener)
            }
        }
    }

    /**
     * The refresh gesture only hides the spinner; it starts no fetch.
     */
    private fun initSwipeRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout)?.apply {
            setOnRefreshListener {
                this.isRefreshing = false
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile_learn, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected fields are ready when the lazy view
        // models and the views need them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Without arguments the defaults stay: userId -1, empty title, no header and no class
        // button.
        arguments?.let {
            userId = it.getLong("param1", -1)
            title = it.getString("param2", "")
            showHeader = it.getBoolean("param3", false)
            showClassButton = it.getBoolean("param4", false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from other screens, so the learn chain is
        // fetched again each time.
        profileLearnViewModel.fetchLearnChain(userId)
    }

    /**
     * Does nothing when the view is gone.
     */
    fun onScrollTop() {
        view?.findViewById<NestedScrollView>(R.id.nested_scroll)?.scrollTo(0, 0)
    }

    /**
     * The order matters: visibility is settled first, adapters exist before observers attach, and
     * commentViewModel is set last for showCommentsKeyboard.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateRequestCount(0)
        setClickListeners()
        initRecyclerViews()
        registerEventListener()
        observeViewModels()
        initSwipeRefresh()
        initCommentFragment()
        updateBottomPadding()
    }

    override fun onDestroyView() {
        // The view has already left the window here; its listener sits in the window's observer.
        activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(scrollChangedListener)
        super.onDestroyView()
    }

    /**
     * Marks the comment box visible and posts the board id, which may be null, to the comment view
     * model; postValue delivers it later on the main thread. It also zeroes the bottom padding,
     * hides MainActivity's tab bar and registers the keyboard listener again.
     */
    override fun showCommentsKeyboard(boardId: Long?) {
        isCommentVisible = true
        commentViewModel.commentWrite.postValue(PostCommentWriteUser(boardId))
        layout_container.setPadding(0,0, 0, 0)
        (activity as? MainActivity)?.showTabBar(false)
        registerEventListener()
    }

    override fun updateBoard(board: Board) {
        Timber.d("updateBoard board")
        // The board is mapped to the feed's model before the adapter updates it; since the
        // parameter is non-null, the let always runs.
        board?.let { timeLineAdapter.updateData(viewModelMapper.map(it)) }
    }
}
