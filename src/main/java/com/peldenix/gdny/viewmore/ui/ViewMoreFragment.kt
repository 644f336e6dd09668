/*
 * Shows a two-column, paged grid of feed items for one user, chosen by a main type and a subtype,
 * with a Following/My filter header, tabs, pull-to-refresh and an inline comment box. Most
 * loading, header, title and action logic comes from the default bodies of ViewMoreLoader,
 * ActionHandler and FeedActionHandler, and the overrides at the top of the class just forward to
 * them. onCreate reads the arguments and the stored lounge user, and onCreateView creates both
 * view models. onViewCreated then builds the adapter, wires the views and observers, and loads
 * data. Its last step switches to following mode, which resets to page 1, clears the adapter and
 * loads again.
 */
package com.peldenix.gdny.viewmore.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ErrorStateHandler
import app.base.FeedActionHandler
import app.board.callback.BoardViewModel
import app.board.callback.BoardViewModelFactory
import app.config.FeedType2
import app.feed.model.BoardMapper
import app.feed.model.FeedViewModel as FeedItem
import app.ui.decoration.LastItemDecoration
import app.ui.decoration.MarginItemDecoration
import app.viewmore.action.ActionHandler
import app.viewmore.action.ViewMoreLoader
import app.feed.callbacks.FeedViewModel
import app.feed.callbacks.FeedViewModelFactory
import app.feed.list.FeedAdapter
import app.viewmore.mapper.ViewModelMapper
import com.bumptech.glide.request.RequestOptions.circleCropTransform
import com.google.android.material.tabs.TabLayout
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.showKeyboard
import com.peldenix.gdny.util.getDp
import com.peldenix.gdny.util.glide.GlideApp
import dagger.android.support.AndroidSupportInjection
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import kotlinx.android.synthetic.main.fragment_view_more.*
import timber.log.Timber
import javax.inject.Inject

class ViewMoreFragment : Fragment(), ErrorStateHandler,
    FeedActionHandler,
    ActionHandler,
    ViewMoreLoader
{
    // Forwards to the ViewMoreLoader default through an explicit super<...> call, as do the other
    // one-line overrides below for their interfaces.
    override fun setHeader(subType: String, viewmore_header: View) = super<ViewMoreLoader>.setHeader(subType, viewmore_header)


    override fun dataLoad(userIdx: Long, ViewModel: FeedViewModel, baseType: String, subType: String)= super<ViewMoreLoader>.dataLoad(userIdx, ViewModel, baseType, subType)
    override fun titleTypeMaker(subType: String): String = super<ViewMoreLoader>.titleTypeMaker(subType)
    // Only logs, so an updated board does not refresh the grid from here.
    override fun updateBoard(board: Board) {
        Timber.d("updateBoard board")
    }

    override fun updateBoards() = super<FeedActionHandler>.updateBoards()
    override fun createErrorStateObserver(activity: FragmentActivity) = super<ErrorStateHandler>.createErrorStateObserver(activity)
    override fun createErrorStateObserver(fragment: Fragment) = super<ErrorStateHandler>.createErrorStateObserver(fragment)

    // This ActionHandler overload acts on the FeedViewModel and a board id, while the
    // FeedActionHandler overload below takes a BoardViewModel and a Board.
    override fun onAction(activity: Activity, action: String?, params: Array<String?>,
                          localRepository: LocalRepository,
                          ViewModel: FeedViewModel,
                          boardId: Long?,
                          extra: String?) = super<ActionHandler>.onAction(activity, action, params, localRepository, ViewModel, boardId, extra)

    override fun onAction(activity:Activity, fragment:Fragment?, action: String?, params: Array<String?>,
                          localRepository: LocalRepository,
                          timeLineViewModel: BoardViewModel,
                          b: Board?) = super<FeedActionHandler>.onAction(activity, fragment, action, params, localRepository, timeLineViewModel, b)

    override fun goPhotoViewer(activity:Activity, path:List<String>?, nickName:List<String>?, isPortroit:Boolean) = super<FeedActionHandler>.goPhotoViewer(activity, path, nickName, isPortroit)
    override fun showMenuDialog(activity:Activity, dialogMenu:List<CharSequence>, feedItem: FeedItem?, feedScreen:Boolean,
                                isMine:Boolean,
                                localRepository: LocalRepository,
                                timeLineViewModel: BoardViewModel) = super<FeedActionHandler>.showMenuDialog(activity, dialogMenu, feedItem, feedScreen, isMine, localRepository, timeLineViewModel)

    // The @Inject fields are filled by AndroidSupportInjection in onCreate and throw if read
    // before it.
    @Inject lateinit var feedViewModelMapper: BoardMapper
    @Inject lateinit var timeLineViewModelFactory: BoardViewModelFactory

    @Inject lateinit var viewModelFactory: FeedViewModelFactory

    @Inject lateinit var viewModelMapper: ViewModelMapper
    @Inject lateinit var localRepository: LocalRepository

    // Set in onCreateView; helper classes read it through the internal viewModel getter, and
    // reading either before then throws UninitializedPropertyAccessException.
    private lateinit var ViewModel: FeedViewModel
    internal val viewModel: FeedViewModel get() = ViewModel
    internal lateinit var timeLineViewModel: BoardViewModel
    internal lateinit var adapter: FeedAdapter
    private lateinit var gridmanager: GridLayoutManager

    // Holds 0 until onCreate copies PARAM_USER_ID in; newInstance stores -1 when the caller gives
    // no id.
    internal var userIdx:Long = 0

    // onCreate sets both types, turning a missing or null argument into "NONE", which matches none
    // of the named cases in the subtype and main-type switches.
    private var mainType:String = ""
    internal var subType:String = ""

    private var pendingText:String = ""
    // Read from the keys "user_master" and "user_teacher", which newInstance never puts, so they
    // stay 0 and "NORMAL" unless a caller adds them to the bundle.
    private var userMaster = 0
    private var userRole : String = ""

    // Set true by showCommentsKeyboard; internal so that the listener classes can read and reset
    // it.
    internal var commentsKeyboardShown = false

    companion object {
        const val PARAM_USER_ID: String = "PARAM_USER_ID"
        const val PARAM_CHAT_ID : String = "PARAM_CHAT_ID"
        const val PARAM_CONNECT_ID : String = "PARAM_CONNECT_ID"
        const val PARAM_TYPE_MAIN: String = "PARAM_TYPE_MAIN"
        const val PARAM_TYPE_SUB: String = "PARAM_TYPE_SUB"
        const val REQUEST_FOR_PROFILE_EDIT = 100

        /**
         * Null strings are stored as null and become "NONE" in onCreate, but the defaults are "".
         * For example, newInstance(5) gives userIdx 5 and subType "", so the tabs read "참여" and
         * "북마크".
         */
        fun newInstance(userIdx:Long = -1L, chatId:String? = "", connectId:String? = "", baseType:String? = "", subType:String? = "") = ViewMoreFragment().apply {
            arguments = Bundle().apply {
                putLong(ViewMoreFragment.PARAM_USER_ID, userIdx)
                putString(ViewMoreFragment.PARAM_CHAT_ID, chatId)
                putString(ViewMoreFragment.PARAM_CONNECT_ID, connectId)
                putString(ViewMoreFragment.PARAM_TYPE_MAIN, baseType)
                putString(ViewMoreFragment.PARAM_TYPE_SUB, subType)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before localRepository is read a few lines
        // below.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState)

        // A fragment made without an arguments bundle fails here, so creating it through
        // newInstance is the expected path.
        val args = arguments ?: throw IllegalArgumentException("no arguments supplied when the fragment was instantiated")
        userRole = args.getString("user_teacher") ?: "NORMAL"
        userMaster = args.getInt("user_master")
        userIdx = args.getLong(PARAM_USER_ID)
        mainType = args!!.getString(PARAM_TYPE_MAIN) ?: "NONE"
        subType = args!!.getString(PARAM_TYPE_SUB) ?: "NONE"

        // Stored lounge user, compared with userIdx in onCreateView to choose between a "my" feed
        // and an "other" feed.
        loungeUserIdx = localRepository.getLong("lounge_user_idx_")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val context: Context? = getContext()
        // attachToRoot is false, so the container only supplies layout params and the fragment
        // manager adds the view later.
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_view_more, container, false)


        // Both view models are scoped to this fragment, so they outlive a rebuilt view. userIdx is
        // copied in again on every onCreateView.
        ViewModel = ViewModelProviders.of(this, viewModelFactory).get(FeedViewModel::class.java)
        timeLineViewModel = ViewModelProviders.of(this, timeLineViewModelFactory).get(BoardViewModel::class.java)
        ViewModel.userIdx = userIdx

        // For example, if the stored lounge user and userIdx are both 42, the feed is FEED_MY; any
        // other value gives FEED_OTHER.
        if(loungeUserIdx == userIdx){
            ViewModel.userType = FeedType2.FEED_MY
        }else{
            ViewModel.userType = FeedType2.FEED_OTHER
        }


        return view
    }

    // The cast throws ClassCastException unless the host is ViewMoreActivity. setData(null, null)
    // runs on every resume.
    override fun onResume() {
        super.onResume()
        activity?.let{
            (it as ViewMoreActivity).setData(null, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()
        // setupRecyclerView assigns this adapter, so it has to be built first. Its event listener
        // wraps this fragment.
        adapter = FeedAdapter(
            activity,
            localRepository = localRepository,
            feedViewModelMapper = feedViewModelMapper,
            event = ViewMoreActionListener(this)
        )

        setupToolbar()
        setupRecyclerView()
        setupKeyboardListener()
        // 스와이프 했을때 데이터 리로드
        swipeLayout.setOnRefreshListener(SwipeRefreshListener(this))
        // Both observers are tied to viewLifecycleOwner, so they detach when the view is destroyed
        // and are added again with the next view.
        ViewModel.viewMoreDatas.observe(viewLifecycleOwner, ListDataObserver(this))
        ViewModel.loadingState.observe(viewLifecycleOwner, LoadingObserver(this))

        dataLoad()

        setupTabs()

        // The header is hidden, yet excuteFilterEvent still recolours its buttons and
        // setClickListeners still wires them.
        viewmore_header.setVisibility(View.GONE)
        setClickListeners()

        //최초 화면 진입시 '팔로잉' 모드로 시작
        excuteFilterEvent(FeedType2.FEED_MOD_FOLLOWING)
    }

    // Stores the mode, darkens the chosen button (grey_900) and greys the other (grey500), resets
    // to page 1, empties the adapter and reloads. Any type other than the two handled leaves
    // everything as it was.
    internal fun excuteFilterEvent(type: String){
        when (type) {
            FeedType2.FEED_MOD_FOLLOWING -> {
                ViewModel.mod = FeedType2.FEED_MOD_FOLLOWING
                viewmore_header.findViewById<TextView>(R.id.btn_left).setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_900))
                viewmore_header.findViewById<TextView>(R.id.btn_right).setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey500))
                ViewModel.currentPage = 1
                adapter.clearData()
                dataLoad()
            }
            FeedType2.FEED_MOD_MY -> {
                ViewModel.mod = FeedType2.FEED_MOD_MY
                viewmore_header.findViewById<TextView>(R.id.btn_left).setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey500))
                viewmore_header.findViewById<TextView>(R.id.btn_right).setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_900))
                ViewModel.currentPage = 1
                adapter.clearData()
                dataLoad()
            }
        }
    }

    // Listeners are attached only while an activity is attached; otherwise the header buttons stay
    // inert.
    private fun setClickListeners(){
        activity?.let {
            viewmore_header.findViewById<TextView>(R.id.btn_left).setOnClickListener(FollowingFilterClickListener(this))
            viewmore_header.findViewById<TextView>(R.id.btn_right).setOnClickListener(MyFilterClickListener(this))
        }
    }

    // Registers with the activity, so the listener receives keyboard show and hide events for the
    // whole window.
    private fun setupKeyboardListener() {
        activity?.let {
            KeyboardVisibilityEvent.setEventListener(it, KeyboardVisibilityListener(this))
        }
    }

    // The argument is the page to load (ScrollListener passes the next one), 1 by default; the
    // user is ViewModel's userIdx, which the loads read themselves.
    internal fun dataLoad(page:Long = 1) = dataLoad(page, ViewModel, mainType, subType)

    private var tabSelectedListener:TabLayout.OnTabSelectedListener? = null
    // One tab is added per name. Unknown subtypes, including "NONE", still get two tabs with empty
    // labels, and updateTabVisibility decides afterwards whether the strip is shown.
    private fun setupTabs() {
        getTabNames().forEach {
            val tab = viewmore_tab!!.newTab()
            tab.setText(it)
            viewmore_tab!!.addTab(tab)
        }

        tabSelectedListener = TabSelectedListener(this)
        viewmore_tab.addOnTabSelectedListener(tabSelectedListener!!)
        // 탭 보이기 로직
        updateTabVisibility()
    }

    // The labels depend only on subType; the second tab is always "북마크" for the three named cases.
    private fun getTabNames(): List<String>  = when(subType)  {
        "class" -> listOf("수강", "북마크")
        "file" -> listOf("열람", "북마크")
        "" -> listOf("참여", "북마크")
        else -> listOf("", "")
    }

        // "library" always hides the tabs, while "bookmark" shows them only for "", "class" and
        // "file". Any other main type leaves the layout's own visibility untouched.
        private fun updateTabVisibility() {
        when (mainType) {
            "library" -> {
                viewmore_tab.visibility = View.GONE
            }
            "bookmark" -> {
                when (subType) {
                    "", "class", "file" -> viewmore_tab.visibility = View.VISIBLE
                    else -> {viewmore_tab.visibility = View.GONE}
                }
            }
        }
    }

    // The grid has 2 spans, and GridSpanSizeLookup decides per position how many spans an item
    // takes.
    private fun setupRecyclerView() {
        // Grid
        gridmanager = GridLayoutManager(activity, 2)
        gridmanager.spanSizeLookup = GridSpanSizeLookup(this)

        recycler_view.layoutManager = gridmanager
        recycler_view.adapter = adapter

        when (subType) {
            "qa" -> {
                // For "qa", the grey background and a 5dp last-item offset are applied, with the
                // decoration added only while none exists.
                recycler_view?.apply {
                    val ctx = this@ViewMoreFragment.context!!
                    setBackgroundColor(ContextCompat.getColor(ctx, R.color.grey_100))
                    if (itemDecorationCount == 0) {
                        addItemDecoration(
                            LastItemDecoration(bottomOffset = getDp(5))
                        )
                    }
                }
            }
            "class", "file" -> {
                // "class", "file", "quarovex" and "" share the same margin decoration, while
                // "live", "feed" and "NONE" get none.
                recycler_view.addItemDecoration(createItemDecoration())
            }
            "quarovex" -> {
                recycler_view.addItemDecoration(createItemDecoration())
            }
            "" -> {
                recycler_view.addItemDecoration(createItemDecoration())
            }
        }

        // Assigning the params back asks the view for a new layout. The cast throws if the
        // parent's params are not MarginLayoutParams.
        recycler_view.layoutParams = (recycler_view.layoutParams as ViewGroup.MarginLayoutParams).also {
            // The named subtypes except "live" and "feed" get a 20dp left and 10dp top and right
            // margin; "live" and "feed" keep only the 10dp top margin. Subtypes not listed, such
            // as "qa", keep the layout's margins.
            when (subType) {
                "" -> {
                    it.setMargins(getDp(20),  getDp(10), getDp(10), 0)}
                "class", "file" -> {
                    it.setMargins(getDp(20),  getDp(10), getDp(10), 0)}
                "quarovex" -> {
                    it.setMargins(getDp(20),  getDp(10), getDp(10), 0)}
                "live" -> {
                    it.setMargins(getDp(0),  getDp(10), getDp(0), 0)}
                "feed" -> {
                    it.setMargins(getDp(0),  getDp(10), getDp(0), 0)}
            }

        }

        // scroll listener
        recycler_view.addOnScrollListener(ScrollListener(this))
    }

    private fun createItemDecoration() : RecyclerView.ItemDecoration {
        return MarginItemDecoration(
            0,  getDp(10), 0, getDp(20),
            2, false, true
        )
    }

    private fun setupToolbar(){
        toolbar?.let {
            it.setTitle(makeTitle(subType))
            it.setNavigationIcon(R.drawable.nav_ic_back)
            // The back arrow's click handler is a TakePictureCallback bound to this fragment.
            it.setNavigationOnClickListener(TakePictureCallback(this))
        }
    }

    private fun makeTitle(subType: String): String = titleTypeMaker(subType)

    // Holds 0 until onCreate reads it from localRepository.
    private var loungeUserIdx:Long = 0

    // Shows the comment bar, loads the avatar saved under "chat_avatar_", focuses the input and
    // binds the send button to this boardId. A later call replaces the send listener with one for
    // the new id.
    override fun showCommentsKeyboard(boardId:Long?) {
        commentsKeyboardShown = true
        layout_keyboard.visibility = View.VISIBLE

        loadAvatar(localRepository.get("chat_avatar_"), image_avatar_comments)

        showKeyboard(edit_comment_feed)

        //Comment edit text listener
        edit_comment_feed.addTextChangedListener(CommentTextWatcher(this))

        //Comment send button
        button_comment_send_feed.setOnClickListener(CommentSendClickListener(this, boardId))
    }

    // 빈 주소면 기본 아바타, 아니면 주소의 이미지를 원형으로 표시
    private fun loadAvatar(url: String?, target : View) {
        // Only a non-null empty string takes the default-avatar branch; a null url goes to the
        // second branch and is passed to Glide as is.
        if(url != null && url.length <=0 ) {
            GlideApp.with(this).load(R.drawable.ic_userprofile_default)
                .apply(circleCropTransform())
                .into(target as ImageView)
        } else {
            GlideApp.with(this).load(url)
                .apply(circleCropTransform())
                .override(target.measuredWidth, target.measuredHeight)
                .into(target as ImageView)
        }
    }

    // Only delegates to super; the synthetic view references are released by the Fragment base
    // handling.
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
