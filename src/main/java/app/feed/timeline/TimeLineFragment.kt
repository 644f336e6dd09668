/*
 * Shows a user's board timeline in a pull-to-refresh list and lets the viewer comment on posts
 * from an input bar at the bottom. onCreate reads the target user from the arguments.
 * onViewCreated builds the adapter and list, attaches the listeners and observers, then picks a
 * mode through applyFeedMod. applyFeedMod stores the mode on the shared BoardViewModel and asks it
 * for data, which comes back through the boards, comments and loadingState observers. Results from
 * other screens reload either the whole timeline or a single board, and updateBoard pushes that
 * single board into the adapter.
 */
package app.feed.timeline

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.ErrorStateHandler
import app.base.FeedActionHandler
import app.board.callback.BoardViewModel
import app.config.FeedType2
import app.feed.adapter2.FeedAdapter
import app.feed.model.BoardMapper
import app.feed.model.FeedViewModel
import app.ui.decoration.LastItemDecoration
import com.bumptech.glide.request.RequestOptions
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.showKeyboard
import com.peldenix.gdny.util.getDp
import com.peldenix.gdny.util.glide.GlideApp
import dagger.android.support.AndroidSupportInjection
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import timber.log.Timber
import javax.inject.Inject

class TimeLineFragment : Fragment(), ErrorStateHandler, FeedActionHandler {
    /**
     * Id of the user whose timeline is shown. It is compared with loungeUserIdx to tell the
     * viewer's own timeline from another user's.
     */
    private var userIdx: Long = 0
    private var userTeacher: String = ""
    private var userMaster: Int = 0
    private var loungeUserIdx: Long = 0

    internal lateinit var timeLineAdapter: FeedAdapter
    lateinit var timeLineViewModel: BoardViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject  lateinit var viewModelMapper: BoardMapper
    var commentsKeyboardShown = false
    private var selectedMod = ""

    @Inject lateinit var localRepository: LocalRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before super.onCreate and before localRepository is read below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        // The fragment cannot run without its arguments, so creating it without them fails
        // immediately.
        val bundle = this.arguments ?: throw IllegalArgumentException("no arguments supplied when the fragment was instantiated")
        userIdx = bundle.getLong("user_idx")
        // A missing "user_teacher" value defaults to "NORMAL". The two numeric reads fall back to
        // 0.
        userTeacher = bundle.getString("user_teacher") ?: "NORMAL"
        userMaster = bundle.getInt("user_master")
        loungeUserIdx = localRepository.getLong("lounge_user_idx_")

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.fragment_mypage_timeline, container, false)
        // The view model is scoped to this fragment, so the helper listeners and observers built
        // from this fragment reach the same instance.
        timeLineViewModel = ViewModelProviders.of(this, viewModelFactory).get(BoardViewModel::class.java)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The adapter must exist before setupRecyclerView, which attaches it to the list. It
        // receives userType as it is at this point, before the branch below sets it.
        timeLineAdapter = FeedAdapter(activity as Context, timeLineViewModel.userType, localRepository = localRepository, event = FeedActionCallback(this@TimeLineFragment))

        setupRecyclerView()

        setKeyboardListener()

        bindHeaderButtons()

        view.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setOnRefreshListener(RefreshListener(this@TimeLineFragment))

        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // even if the fragment itself stays alive.
        timeLineViewModel.boards.observe(viewLifecycleOwner, TimeLineDataObserver(this@TimeLineFragment))

        timeLineViewModel.comments.observe(viewLifecycleOwner, CommentInputObserver(this@TimeLineFragment))

        timeLineViewModel.loadingState.observe(viewLifecycleOwner, RefreshStateObserver(this@TimeLineFragment))

        // This must be set before applyFeedMod, because applyFeedMod starts the data request for
        // this user.
        timeLineViewModel.userIdx = userIdx

        // Own timeline shows the following/my header; other users' timelines hide it
        when( loungeUserIdx == userIdx){
            true->{
                timeLineViewModel.userType = FeedType2.FEED_MY
                requireView().findViewById<View>(R.id.timeline_header).visibility = View.VISIBLE
                applyFeedMod(FeedType2.FEED_MOD_FOLLOWING)
            }
            else ->{
                timeLineViewModel.userType = FeedType2.FEED_OTHER
                requireView().findViewById<View>(R.id.timeline_header).visibility = View.GONE
                applyFeedMod(FeedType2.FEED_MY)
            }
        }

    }

    private fun bindHeaderButtons(){
        if(activity!==null){
            // Listeners are bound even when the header is later hidden for another user's
            // timeline.
            requireView().findViewById<View>(R.id.timeline_header).findViewById<TextView>(R.id.btn_Following).setOnClickListener(FollowingClickListener(this@TimeLineFragment))
            requireView().findViewById<View>(R.id.timeline_header).findViewById<TextView>(R.id.btn_My).setOnClickListener(MyFeedClickListener(this@TimeLineFragment))
        }
    }

    private fun setKeyboardListener() {
        activity?.let {
            KeyboardVisibilityEvent.setEventListener(it, KeyboardVisibilityListener(this))
        }
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view_timeline).apply {
            // The guard sets the layout manager, the bottom decoration and the adapter only while
            // the list has no decoration yet. This stops a second decoration from stacking its
            // 10dp bottom offset.
            if (itemDecorationCount == 0) {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                addItemDecoration(LastItemDecoration(bottomOffset = getDp(10)))
                adapter = timeLineAdapter
            }
            // The scroll listener is added outside the guard, so every call adds one.
            addOnScrollListener(TimeLineScrollListener(this@TimeLineFragment))
        }
    }


    /**
     * The selected tab's text turns grey_900 and the other tab turns grey500. A value that matches
     * neither branch leaves the mode and colours unchanged. The timeline is reloaded in every
     * case.
     */
    fun applyFeedMod(feedMod: String){
        when (feedMod){
            FeedType2.FEED_MOD_FOLLOWING -> {
                timeLineViewModel.mod = FeedType2.FEED_MOD_FOLLOWING
                (requireView()
                    .findViewById<View>(R.id.timeline_header)
                    .findViewById<View>(R.id.btn_Following) as TextView)
                    .setTextColor(ContextCompat.getColor(activity as Context, R.color.grey_900))
                (requireView()
                    .findViewById<View>(R.id.timeline_header)
                    .findViewById<View>(R.id.btn_My) as TextView)
                    .setTextColor(ContextCompat.getColor(activity as Context, R.color.grey500))
            }
            FeedType2.FEED_MOD_MY -> {
                timeLineViewModel.mod = FeedType2.FEED_MOD_MY
                (requireView()
                    .findViewById<View>(R.id.timeline_header)
                    .findViewById<View>(R.id.btn_Following) as TextView)
                    .setTextColor(ContextCompat.getColor(activity as Context, R.color.grey500))
                (requireView()
                    .findViewById<View>(R.id.timeline_header)
                    .findViewById<View>(R.id.btn_My) as TextView)
                    .setTextColor(ContextCompat.getColor(activity as Context, R.color.grey_900))
            }
        }

        timeLineViewModel.getTimeLineData()
    }

    override fun showCommentsKeyboard(boardIdx: Long?) {
        // FOCUS_BEFORE_DESCENDANTS lets the list take focus before its children while the comment
        // input is open.
        requireView().findViewById<RecyclerView>(R.id.recycler_view_timeline).descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        commentsKeyboardShown = true
        requireView().findViewById<View>(R.id.layout_keyboard).visibility = View.VISIBLE

        loadAvatar(localRepository.get("chat_avatar_"), requireView().findViewById(R.id.image_avatar_comments))

        showKeyboard(requireView().findViewById<EditText>(R.id.edit_comment_feed))
        // A new watcher and send listener are attached on every call. The send listener carries
        // the boardIdx of the post being commented on.
        requireView().findViewById<EditText>(R.id.edit_comment_feed).addTextChangedListener(CommentTextWatcher(this@TimeLineFragment))
        requireView().findViewById<ImageView>(R.id.button_comment_send_feed).setOnClickListener(CommentSendClickListener(this@TimeLineFragment, boardIdx))
    }

    // An empty avatar url falls back to the default profile image
    private fun loadAvatar(auth: String?, view: View) {
        // isEmpty() on a null url gives null, which falls to the else branch. For example, ""
        // loads the default drawable, while null is passed on to Glide as the url.
        when (auth?.isEmpty()) {
            true -> GlideApp.with(this@TimeLineFragment)
                .load(R.drawable.ic_userprofile_default)
                .apply(RequestOptions.circleCropTransform())
                .into(view as ImageView)
            else -> GlideApp.with(this@TimeLineFragment)
                .load(auth)
                .apply(RequestOptions.circleCropTransform())
                .override(view.measuredWidth, view.measuredHeight)
                .into(view as ImageView)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This and the following overrides only forward to the default implementations of
     * ErrorStateHandler and FeedActionHandler.
     */
    override fun createErrorStateObserver(activity: FragmentActivity): Observer<Triple<Long, String, String>> = super.createErrorStateObserver(activity)

    override fun createErrorStateObserver(fragment: Fragment): Observer<Triple<Long, String, String>> = super.createErrorStateObserver(fragment)

    override fun goPhotoViewer(activity: Activity, enlarge_images: List<String>?, thumbnail_images: List<String>?, search_view: Boolean) = super.goPhotoViewer(activity, enlarge_images, thumbnail_images, search_view)

    override fun updateBoards() = super.updateBoards()

    override fun showMenuDialog(activity: Activity, dialogMenu: List<CharSequence>, feedViewModel: FeedViewModel?, isSubmit: Boolean, isBookmark: Boolean, localRepository: LocalRepository, timeLineViewModel: BoardViewModel) = super.showMenuDialog(activity, dialogMenu, feedViewModel, isSubmit, isBookmark, localRepository, timeLineViewModel)

    override fun onAction(activity: Activity, fragment: Fragment?, action: String?, params: Array<String?>, localRepository: LocalRepository, timeLineViewModel: BoardViewModel, board: Board?) = super.onAction(activity, fragment, action, params, localRepository, timeLineViewModel, board)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK results are handled. Any other result code goes straight to super.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    // Request 1001 reloads the whole timeline. The returned board id is read but
                    // not used.
                    1001 -> {
                        val boardIdx = data?.getLongExtra("BOARD_ID", -1)
                        timeLineViewModel.getTimeLineData()
                    }
                    1003 -> {
                        // A missing extra or null data gives -1, so the single-board reload runs
                        // only for a real id of 0 or more. The fragment is passed in, and
                        // updateBoard is the method here that takes the resulting board.
                        var boardIdx = data?.getLongExtra("BOARD_ID", -1) ?: -1
                        if (boardIdx > -1) timeLineViewModel.getBoard(boardIdx, false, this@TimeLineFragment)
                    }
                }
            }
        }
        // super is called for every request and result code, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun updateBoard(nBoard: Board) {
        Timber.d("updateBoard board")
        nBoard?.let{
            // The repository Board is turned into an adapter item by the mapper before the adapter
            // updates its data.
            timeLineAdapter.updateData(viewModelMapper.map(nBoard))
        }
    }

}
