/*
 * Shows one lecture's detail screen together with its board timeline. onCreate reads the
 * SubHomeToDetailData and the interest id from the arguments and makes two fragment-scoped view
 * models: LectureDetailViewModel for the lecture, bookmark, course lectures and membership, and
 * BoardViewModel for the lecture's boards and comments. onViewCreated builds the timeline adapter,
 * wires the views and observers, then asks for the lecture; the public setters fill in each part
 * of the view from that data. LectureDetailActivity forwards back presses here, and onBackPressed
 * returns the bookmark state.
 */
package com.peldenix.gdny.subhome.lecture.detail.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.FeedActionHandler
import app.board.callback.BoardViewModel
import app.config.FeedType2
import app.feed.adapter2.FeedAdapter
import app.feed.model.BoardMapper
import c.h.a.H.a.c.adapter.CourseLectureAdapter
import c.h.a.H.a.c.adapter.setCourseLectureList
import c.h.a.H.a.c.viewmodel.LectureDetailViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.payment.membership.newIntentForMembershipActivity
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.repository.common.model.Teacher
import com.peldenix.gdny.repository.common.model.bookmarked
import com.peldenix.gdny.repository.legacy.model.CourseLecture
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.subhome.lecture.ui.SubHomeToDetailData
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.loadImageByCircle
import com.peldenix.gdny.util.extensions.setImage
import com.peldenix.gdny.util.extensions.showKeyboard
import dagger.android.support.AndroidSupportInjection
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import javax.inject.Inject

/**
 * One lecture: its cover and teacher, the lectures of its course, the membership notice and the
 * lecture's board timeline with comments. Playback itself happens in an outside player app
 * (CourseLectureClickListener). Back hands the bookmark state to the sub-home that opened it.
 */
class LectureDetailFragment : Fragment(), FeedActionHandler, BackPressedListener {
    /**
     * Injected in onCreate; the mapper turns Board models into the feed items the timeline adapter
     * takes, in setBoards and updateBoard alike.
     */
    @Inject lateinit var localRepository: LocalRepository
    @Inject lateinit var viewModelMapper: BoardMapper
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Both view models are created in onCreate, so they exist before any view is built or
     * observed.
     */
    lateinit var viewModel: LectureDetailViewModel
    lateinit var timeLineViewModel: BoardViewModel
    lateinit var data: SubHomeToDetailData
    /**
     * Read with -1 as the default when the key is absent from the arguments.
     */
    private var interestId: Long = -1L

    private lateinit var timeLineAdapter: FeedAdapter
    internal val courseLectureListener = CourseLectureClickListener(this)
    /**
     * Set to true by showCommentsKeyboard when the comment input is opened.
     */
    var commentsKeyboardShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the factory is set when the view models are made.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing lecture throw at once, so data is always set once
        // onCreate returns.
        val bundle = arguments ?: throw IllegalArgumentException("no arguments supplied when the fragment was instantiated")
        data = bundle.getParcelable(INTENT_DATA_SUBHOME_TO_DETAIL) ?: throw IllegalArgumentException("no lecture supplied")
        interestId = bundle.getLong(EXTRA_INTEREST_ID, -1L)
        // Scoped to this fragment, so the lecture and timeline state survive a configuration
        // change but are not shared with other screens.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LectureDetailViewModel::class.java)
        timeLineViewModel = ViewModelProviders.of(this, viewModelFactory).get(BoardViewModel::class.java)
    }

    /**
     * With a null container nothing is inflated and onViewCreated is not called.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        container?.inflate(R.layout.fragment_lecture_detail)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(view.findViewById(R.id.toolbar))

        // Built here rather than in onCreate, so each new view gets a fresh adapter; setBoards and
        // updateBoard need it to exist.
        timeLineAdapter = FeedAdapter(requireContext(), FeedType2.FEED_LECTURE, localRepository = localRepository, event = LectureDetailActionHandler(this))
        view.findViewById<RecyclerView>(R.id.recycler_view_timeline).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = timeLineAdapter
        }
        view.findViewById<NestedScrollView>(R.id.scroll_view_lecture_detail).setOnScrollChangeListener(LoadMoreScrollListener(this))
        view.findViewById<ImageView>(R.id.button_share).setOnClickListener(ShareLectureClickListener(this))
        view.findViewById<TextView>(R.id.text_membership_join).setOnClickListener(MembershipJoinClickListener(this))
        // Keyboard visibility is tracked against the host activity, and only while attached.
        activity?.let { KeyboardVisibilityEvent.setEventListener(it, KeyboardVisibilityListener(it, this)) }

        viewModel.loadingState.observe(viewLifecycleOwner, LoadingObserver(this))
        viewModel.lecture.observe(viewLifecycleOwner, LectureChangeObserver(viewModel, this))
        viewModel.bookmark.observe(viewLifecycleOwner, BookmarkObserver(this))
        viewModel.courseLectures.observe(viewLifecycleOwner, LectureListObserver(this))
        viewModel.membershipForCourse.observe(viewLifecycleOwner, MembershipObserver(viewModel, this))
        viewModel.membershipForUser.observe(viewLifecycleOwner, MembershipVisibilityObserver(this))
        timeLineViewModel.loadingState.observe(viewLifecycleOwner, LoadingObserver2(this))
        timeLineViewModel.boards.observe(viewLifecycleOwner, LambdaObserver(SetBoardsFunction(this)))
        timeLineViewModel.comments.observe(viewLifecycleOwner, CommentTextObserver(this))

        // Starts loading by data.lectureId; the rest of the screen waits on the observers
        // registered above.
        viewModel.getLecture(data.lectureId, null)
    }

    private fun setupToolbar(toolbar: Toolbar) {
        toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        toolbar.setNavigationOnClickListener(BackClickListener(this))
        toolbar.inflateMenu(R.menu.lecture_detail_actions)
        toolbar.setOnMenuItemClickListener(BookmarkMenuListener(toolbar, this))
    }

    /**
     * Icon and checked flag change together; e.g. checked = true shows nav_ic_bookmark_on and
     * marks the item checked.
     */
    fun setBookmarkChecked(item: MenuItem, checked: Boolean) {
        item.setIcon(if (checked) R.drawable.nav_ic_bookmark_on else R.drawable.nav_ic_bookmark_off)
        item.isChecked = checked
    }

    fun setLectureCover(lecture: Lecture) {
        // Uses the first cover image, or none when the list is null or empty.
        requireView().findViewById<ImageView>(R.id.image_lecture_cover).setImage(lecture.cover_images?.firstOrNull()?.url)
        requireView().findViewById<TextView>(R.id.text_lecture_name).text = lecture.name ?: ""
        // The description falls back to the introduction, then to an empty string.
        requireView().findViewById<TextView>(R.id.text_lecture_description).text = lecture.description ?: lecture.introduction ?: ""
    }

    /**
     * Shows the lecture's first teacher; tapping opens that teacher's profile.
     */
    fun setConnector(teachers: List<Teacher>?) {
        // With a null or empty list the name is blank, the default avatar shows and the click
        // listener gets a null teacher.
        val teacher = teachers?.firstOrNull()
        requireView().findViewById<TextView>(R.id.text_teacher_nickname).text = teacher?.nickname ?: ""
        requireView().findViewById<ImageView>(R.id.image_teacher_avatar).loadImageByCircle(teacher?.avatar, R.drawable.ic_userprofile_default)
        requireView().findViewById<ConstraintLayout>(R.id.constraint_layout_teacher).setOnClickListener(TeacherProfileClickListener(teacher, this))
    }

    /**
     * The timeline lists the boards written under this lecture, five a page.
     */
    fun setLectureTimeline(lecture: Lecture) {
        // A lecture without an id loads no timeline; otherwise the view model is pointed at the
        // lecture feed for this id and page 1 is requested.
        lecture.id?.let {
            timeLineViewModel.userType = FeedType2.FEED_LECTURE
            timeLineViewModel.userIdx = it
            timeLineViewModel.getTimeLineData(1L)
        }
    }

    fun setCourseLectures(lectures: List<CourseLecture>?) {
        // Null and empty lists are treated the same: HideCourseLecturesAction runs and no other
        // view changes.
        if (lectures.isNullOrEmpty()) {
            HideCourseLecturesAction(this).invoke()
            return
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view_course_lecture).apply {
            visibility = View.VISIBLE
            setCourseLectureList(lectures, courseLectureListener)
        }
        requireView().findViewById<ConstraintLayout>(R.id.constraint_layout_course_lectures_header).apply {
            visibility = View.VISIBLE
            // The header tap receives the whole course list, not one lecture.
            setOnClickListener(OpenLectureDetailListener(this@LectureDetailFragment, lectures))
        }
    }

    /**
     * Page 1 replaces the list and later pages append; an empty first page hides the timeline.
     */
    fun setBoards(boards: List<Board>) {
        val items = viewModelMapper.map(boards)
        // The page is read from the view model, so it has to match the page of the boards passed
        // in; e.g. page 1 with zero boards clears the adapter and runs CheckTimelineAdapterAction,
        // while page 3 with zero boards appends nothing.
        if (timeLineViewModel.currentPage <= 1L) {
            timeLineAdapter.setData(items, FeedType2.FEED_LECTURE)
            if (items.isEmpty()) CheckTimelineAdapterAction(this).invoke()
        } else {
            timeLineAdapter.setAppendData(items)
        }
    }

    fun moveToMembershipJoin(activity: FragmentActivity) {
        activity.startActivity(activity.newIntentForMembershipActivity())
    }

    override fun showCommentsKeyboard(id: Long?) {
        commentsKeyboardShown = true
        requireView().findViewById<View>(R.id.layout_keyboard).visibility = View.VISIBLE
        val commentInput = requireView().findViewById<EditText>(R.id.edit_comment_feed)
        showKeyboard(commentInput)
        // Each call adds another watcher to the same input, since text watchers stack, while
        // setOnClickListener below replaces the send button's previous listener.
        commentInput.addTextChangedListener(CommentTextWatcher(commentInput, this, id))
        requireView().findViewById<ImageView>(R.id.button_comment_send_feed).setOnClickListener(CommentSendClickListener(commentInput, this, id))
    }

    override fun updateBoard(board: Board) {
        // Passes one board through the same mapper as setBoards before handing it to the adapter.
        timeLineAdapter.updateData(viewModelMapper.map(board))
    }

    /**
     * Hands the lecture id, the sub-home position it came from and its bookmark state back to
     * the opener, then closes.
     */
    override fun onBackPressed() {
        activity?.let {
            // Only bookmarked is replaced in the copy; every other field of data goes back as it
            // arrived.
            val result = data.copy(bookmarked = viewModel.lecture.value.bookmarked)
            it.setResult(Activity.RESULT_OK, Intent().putExtra(INTENT_DATA_SUBHOME_TO_DETAIL, result))
            it.finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // A post written from this lecture reloads the timeline; an edited one is refetched.
            1001 -> timeLineViewModel.getTimeLineData(1L)
            // A missing data intent or BOARD_ID yields -1, which takeIf drops, so nothing is
            // refetched; e.g. BOARD_ID 42 refetches board 42.
            1003 -> (data?.getLongExtra("BOARD_ID", -1L) ?: -1L).takeIf { it > -1L }?.let { timeLineViewModel.getBoard(it, false, this) }
        }
    }

    companion object {
        private const val EXTRA_INTEREST_ID = "EXTRA_INTEREST_ID"

        /**
         * data is stored under INTENT_DATA_SUBHOME_TO_DETAIL, the same key onBackPressed uses for
         * the result, and interestId under a private key that onCreate reads back.
         */
        fun newInstance(data: SubHomeToDetailData, interestId: Long): LectureDetailFragment =
            LectureDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(INTENT_DATA_SUBHOME_TO_DETAIL, data)
                    putLong(EXTRA_INTEREST_ID, interestId)
                }
            }
    }
}
