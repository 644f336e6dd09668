package com.peldenix.gdny.mypage.ui.learn

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import core.common.app.config.FeedType
import core.common.app.feed.action.ErrorStateObserverHost
import core.common.app.feed.action.ProfileLearnActionHost
import core.common.app.feed.ui.comment.write.CommentViewModel
import core.common.app.feed.ui.comment.write.CommentWriteData
import core.common.app.feed.ui.timeline.OnUserTimelineListener
import core.common.app.feed.ui.timeline.TimeLineAdapter
import core.common.app.model.view.MenuDialogItem
import core.common.app.model.view.ViewModelMapper
import core.common.app.timeline.data.Status
import core.common.app.timeline.viewmodel.TimeLineViewModel
import core.common.app.ui.list.decoration.RecyclerViewSpacingDecoration
import core.common.app.widget.recycler.ItemSpacingDecoration
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_profile_learn.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import timber.log.Timber
import javax.inject.Inject

/**
 * Profile tab listing learn items (curates, recommendations) above the user's own posts, with an
 * inline comment writer.
 */
class ProfileLearnFragment : Fragment(), ProfileLearnActionHost, ErrorStateObserverHost {
    internal val profileLearnViewModel: LearnBoardViewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(LearnBoardViewModel::class.java) }
    private lateinit var commentViewModel: CommentViewModel
    /**
     * Lazy so the same lambda instance is passed to add and remove; a fresh lambda would never
     * match the registered listener.
     */
    private val onScrollChangedListener: () -> Unit by lazy {
        {
            layout_container.let {
                if(it.paddingBottom != 0) it.setPadding(0,0,0,0)
            }
            view?.findViewById<NestedScrollView>(R.id.nested_scroll)?.apply {
                var contentViewHeight = 0
                // The range includes childCount itself, so getChildAt returns null on the last
                // pass and the elvis adds 0.
                for (i in 0..this.childCount) {
                    val view = this.getChildAt(i)
                    contentViewHeight += view?.height?:0
                }

                // Near the bottom of the scroll content: stop listening and request the next curate page
                if(this.scrollY + this.height >= contentViewHeight-20) {
                    // Removed after the first trigger so one bottom reach posts curateData only
                    // once.
                    viewTreeObserver.removeOnScrollChangedListener(this@ProfileLearnFragment.onScrollChangedListener)
                    (profileLearnAdapter?.getDataList()?.find { it.type == LearnItemType.TITLE.value }?.data as? Curate)?.let {
                        profileLearnViewModel.curateData.value = it
                    }
                }
            }
        }
    }
    private var isCommentVisible = false
    internal var profileLearnAdapter : LearnMultiTypeAdapter? = null
    private val profileLearnCallbacks = LearnItemListener(this)
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var timeLineViewModel: TimeLineViewModel
    @Inject lateinit var viewModelMapper: ViewModelMapper
    internal lateinit var timeLineAdapter: TimeLineAdapter
    private val timeLineListener: OnUserTimelineListener = object : OnUserTimelineListener {
        override fun clickedView(pos: Int) {
            timeLineAdapter.currentList?.let { list ->
                if(pos in list.indices) {
                    viewModelMapper.map(list[pos]?.feed)?.let {
                        BoardHelper.goFeedDetail(requireActivity(), it, timeLineViewModel, this@ProfileLearnFragment, localRepository)
                    }
                }
            }
        }

        override fun clickedViewWithId(pos: Int, vId: Int, v : View?) {
            if(vId == R.id.tv_comment_count || vId == R.id.btn_comment) {
                timeLineAdapter.currentList?.let { list ->
                    if(pos in list.indices) {
                        viewModelMapper.map(list[pos]?.feed)?.let { showCommentsKeyboard(it.id) }
                    }
                }
            }
        }

        override fun clickedThreeDotMenu(pos: Int, vId: Int) {
            timeLineAdapter.currentList?.let { list ->
                if(pos in list.indices) {
                    // The single menu entry is a delete action; the MenuDialogItem carries
                    // position and view id back to the handler.
                    viewModelMapper.map(list[pos]?.feed)?.let {  showMenuDialog(requireActivity(), listOf("삭제"), MenuDialogItem(pos, vId, it, 0), true, false, localRepository, this@ProfileLearnFragment.timeLineViewModel) }
                }
            }
        }
    }
    @Inject lateinit var localRepository: LocalRepository

    private var showHeader = false
    private var showClassButton = false

    companion object {
        @JvmStatic
        fun newInstance(param1: Long, param2: String, param3: Boolean = false, param4: Boolean = false) =
            ProfileLearnFragment().apply {
                arguments = Bundle().apply {
                    putLong("param1", param1)
                    putString("param2", param2)
                    putBoolean("param3", param3)
                    putBoolean("param4", param4)
                }
            }

    }

    /**
     * -1 means no user id was passed; the request-detail click is skipped in that case.
     */
    internal var userId = -1L
    private var title : String = ""
    /**
     * Needs a created view, because requireView throws before onCreateView or after onDestroyView.
     */
    internal fun updateRequestCount(count : Int) {
        if(showHeader) {
            requireView().findViewById<LinearLayout>(R.id.ll_profile_learn_header).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_request).text = String.format(getString(R.string.learn_request_total_count), title, count)
        }

        // The class button and the request text are both tied to showClassButton, overriding the
        // header visibility set above.
        requireView().findViewById<ConstraintLayout>(R.id.ll_class).visibility = if(showClassButton) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.tv_request).visibility = if(showClassButton) View.VISIBLE else View.GONE
    }


    private fun registerEventListener() {
        activity?.apply { KeyboardVisibilityEvent.setEventListener(this, object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isOpen: Boolean) {
                if(!isOpen && isCommentVisible) {
                    isCommentVisible = false
                }
            }
        }) }

    }

    internal fun updateBottomPadding() {
        activity?.apply {
            // Only MainActivity has the bottom navigation, so only there is room kept below the
            // content.
            if(this is MainActivity) layout_container.setPadding(0,0,0,resources.getDimension(R.dimen.design_bottom_navigation_height).toInt())
            else layout_container.setPadding(0,0,0,0)
        }
    }

    private fun setClickListeners() {
        tv_request.setOnClickListener {
            if(showClassButton) {
                NavHostFragment.findNavController(this).navigate(R.id.action_detailMypageFragment_to_pagerLearnFragment)
            } else {
                // Without a valid user id the tap does nothing.
                userId.takeIf { it != -1L }?.let { userId -> (activity as? MainActivity)?.apply { this.showLearnRequestDetail(userId) } }
            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.ll_live).setOnClickListener {
            requireActivity().findNavController(R.id.mypage_nav_host_fragment).navigate(R.id.action_global_selectStreamerFragmentFragment2)
        }

        requireView().findViewById<ConstraintLayout>(R.id.ll_secret_file).setOnClickListener {
            requireActivity().findNavController(R.id.mypage_nav_host_fragment).navigate(R.id.action_global_createBoardFragment3, bundleOf(
                "write_category" to 3
            ))
        }

        requireView().findViewById<ConstraintLayout>(R.id.ll_class).setOnClickListener {
            requireActivity().findNavController(R.id.mypage_nav_host_fragment).navigate(R.id.action_detailMypageFragment_to_createLectureNavigation)
        }
    }

    private fun initCommentFragment() {
        commentViewModel = ViewModelProviders.of(this, viewModelFactory).get(CommentViewModel::class.java)

        addFragment("fragment", R.id.fragment_comment) {
            CommentFragment() }
    }

    private fun observeViewModels() {
        profileLearnViewModel.apply {
            // first is the request count for the header; second is passed to the adapter as its
            // position.
            countData.observe(viewLifecycleOwner, Observer { data ->
                this@ProfileLearnFragment.updateRequestCount(data.first)
                profileLearnAdapter?.setPosition(data.second)
            })

            curateData.observe(viewLifecycleOwner, Observer { curate ->
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    // Page 1 replaces the post list; setValue is used when data already exists,
                    // postValue otherwise.
                    if(curate.page == 1) profileLearnViewModel.postData.let {
                        Timber.d("fetchPostsRequest__4 : ${curate.items.size}")
                        if(it.value != null && !it.value.isNullOrEmpty() ) it.value = curate.items
                        else {
                            it.postValue(curate.items)
                            // When no posts existed yet, the last learn entry is dropped from the
                            // adapter list.
                            profileLearnAdapter?.getDataList()?.removeLastOrNull()
                        }
                    }

                    curate.setLimit()
                    profileLearnAdapter?.getDataList()?.let { list ->
                        Timber.d("fetchPostsRequest__5 : ${list.size}")
                        // The first arriving curate is stored as-is when the list is empty, and
                        // sorting is skipped.
                        if(list.isNullOrEmpty()) list.add(curate)
                        else {
                            when (curate.page) {
                                1 -> {
                                    // On page 1 a pending TITLE curate is merged into the LEARN
                                    // block, or a new LEARN block is made from it plus LEARN-type
                                    // items.
                                    list.find { it.type == LearnItemType.TITLE.value }?.let {
                                        (it.data as? Curate)?.let {
                                            list.find { it.type == LearnItemType.LEARN.value }?.apply {
                                                (data as LearnRecommendData).items.addAll(it.items)
                                                (data as LearnRecommendData).pages = curate.pages
                                            }
                                            Timber.d("fetchPostsRequest__7")
                                        }?: run {
                                            val subList = mutableListOf<Curate>().apply {
                                                this.add(it.data as Curate)
                                                this.addAll(curate.items.filter { it.type == LearnItemType.LEARN.value })
                                            }
                                            list.add(MultiTypeItem(LearnItemType.LEARN.value, LearnRecommendData(userId, curate.pages, subList)))
                                            Timber.d("fetchPostsRequest__8")
                                        }
                                        // TITLE entries are removed once merged so they are not
                                        // shown twice.
                                        list.removeIf { it.type == LearnItemType.TITLE.value }
                                    } ?: kotlin.run {
                                        val currentItems = list.find { it.type == LearnItemType.LEARN.value }
                                        (currentItems?.data as? LearnRecommendData)?.items?.addAll(curate.items)
                                        Timber.d("fetchPostsRequest__10")
                                    }
                                }

                                else -> {
                                    // Later pages only extend an existing LEARN block and update
                                    // its page count; without one the page is dropped.
                                    list.find { it.type == LearnItemType.LEARN.value }?.run {
                                        Timber.d("fetchPostsRequest__11")
                                        (data as LearnRecommendData).items.addAll(curate.items.filter { it.type == LearnItemType.LEARN.value })
                                        (data as LearnRecommendData).pages = curate.pages
                                    } ?: run {
                                        Timber.d("fetchPostsRequest__12")
                                    }
                                }
                            }

                            // Custom sort runs only when no PROGRESS item exists; the plain sort
                            // by type then always applies.
                            if(list.find { it.type == LearnItemType.PROGRESS.value } == null) sortMultiTypeDataList(list)

                            list.sortBy { it.type }
                            // This branch runs only for a non-empty list, so the EMPTY placeholder
                            // is never added here.
                            if(!list.any { it.type == LearnItemType.EMPTY.value } && list.isNullOrEmpty()) {
                                list.add(MultiTypeItem(LearnItemType.EMPTY.value, EmptyData()))
                            }
                        }
                        profileLearnAdapter?.setDataList(list)
                        Timber.d("fetchPostsRequest__6")
                    }
                }
            })

            postData.observe(viewLifecycleOwner, Observer {
                timeLineAdapter.setCurrentList(it.map { viewModelMapper.map(it) })
            })

            timeLineViewModel.comments.observe(viewLifecycleOwner, Observer { reply ->
                when(reply.state) {
                    Status.SUCCESS -> timeLineAdapter.updateCommentItem()
                }
            })

            timeLineViewModel.errorState.observe(viewLifecycleOwner, createErrorStateObserver(this@ProfileLearnFragment))
        }
    }

    private fun initRecyclerViews() {
        requireView().findViewById<RecyclerView>(R.id.recycler_learn).apply {
            layoutManager = LinearLayoutManager(context)
            profileLearnAdapter = LearnMultiTypeAdapter(localRepository, profileLearnCallbacks)
            adapter = profileLearnAdapter
        }
        // The activity is cast to Context, so this requires the fragment to be attached.
        timeLineAdapter = TimeLineAdapter(activity as Context, FeedType.FEED_MY, repository = localRepository, event = timeLineListener)
        requireView().findViewById<RecyclerView>(R.id.recycler_post).apply {
            val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            layoutManager = manager
            addItemDecoration(ItemSpacingDecoration(bottomOffset = getDp(10)))
            adapter = timeLineAdapter
            context?.apply {
                addItemDecoration(RecyclerViewSpacingDecoration(this,
                    R.dimen.recyclerViewSpacing_10
                ))
            }
            requireView().findViewById<NestedScrollView>(R.id.nested_scroll)?.apply {
                // The scroll listener is registered here; it removes itself after the first bottom
                // reach.
                viewTreeObserver?.addOnScrollChangedListener(onScrollChangedListener)
            }
        }
    }

    private fun initSwipeRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout)?.apply {
            setOnRefreshListener {
                // Refresh only clears the spinner; no data is reloaded.
                this.isRefreshing = false
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile_learn, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate, because the injected factory backs the lazy
        // view models.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        arguments?.let {
            userId = it.getLong("param1", -1)
            title = it.getString("param2", "")
            showHeader = it.getBoolean("param3", false)
            showClassButton = it.getBoolean("param4", false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so data is reloaded when returning to this screen.
        profileLearnViewModel.fetchLearnChain(userId)
    }

    fun onScrollTop() {
        view?.findViewById<NestedScrollView>(R.id.nested_scroll)?.scrollTo(0, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts at 0 so the header and button visibility are right before the count arrives.
        updateRequestCount(0)
        setClickListeners()
        initRecyclerViews()
        registerEventListener()
        observeViewModels()
        initSwipeRefresh()
        initCommentFragment()
        // Runs last so it overrides padding set by earlier setup.
        updateBottomPadding()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showCommentsKeyboard(boardId: Long?) {
        isCommentVisible = true
        commentViewModel.commentWrite.postValue(CommentWriteData(boardId))
        // Padding is cleared so the comment input sits directly above the keyboard.
        layout_container.setPadding(0,0, 0, 0)
        (activity as? MainActivity)?.showTabBar(false)
        // Registered again in case the activity changed since view creation.
        registerEventListener()
    }

    override fun updateBoard(board: Board?) {
        Timber.d("updateBoard board")
        board?.let { timeLineAdapter.updateData(viewModelMapper.map(it)) }
    }
}
