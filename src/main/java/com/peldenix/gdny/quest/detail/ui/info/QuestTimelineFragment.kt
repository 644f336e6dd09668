/*
 * Shows a quest's board posts as a timeline, with a notice post pinned in its own list above the
 * others. Both lists use QuestFeedAdapter and one shared event delegate. showNotice and
 * showTimeLineBoards split a board list into notice and non-notice rows. Paging state lives on the
 * detail view model: timeLineCurrentPage decides whether a list replaces or appends, and it is
 * reset to 1 on stop and after a successful 1001 result. Feed callbacks are forwarded to the
 * FeedCallbacks implementations.
 */
package com.peldenix.gdny.quest.detail.ui.info

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import app.board.callback.BoardViewModel
import app.ui.databinding.QuestTabTimelineBinding
import app.feed.model.BoardMapper
import app.feed.model.FeedViewModel
import app.base.FeedCallbacks
import app.ui.listener.PostActionView

import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.adapter2.QuestFeedAdapter
import com.peldenix.gdny.quest.detail.function.getResultString
import com.peldenix.gdny.quest.detail.QuestDetailViewModel
import com.peldenix.gdny.quest.detail.ui.QuestDetailFragment
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.showToast
import com.peldenix.gdny.util.extensions.takeIfNotEmpty

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_quest_tab_timeline.*
import timber.log.Timber

class QuestTimelineFragment : BaseQuestDetailFragment<QuestTabTimelineBinding>(R.layout.fragment_quest_tab_timeline), FeedCallbacks {

    /**
     * Converts Board models, single or in lists, into the items the feed adapters take.
     */
    @Inject
    lateinit var viewModelMapper: BoardMapper

    /**
     * Holds only the pinned notice post.
     */
    private lateinit var timeNoticeLineAdapter: QuestFeedAdapter
    /**
     * Holds the non-notice posts and receives later pages by appending.
     */
    private lateinit var timeLineAdapter: QuestFeedAdapter
    /**
     * Assigned in onCreateView before the base class builds the view.
     */
    lateinit var timeLineViewModel: BoardViewModel


    /**
     * One delegate serves both adapters, so taps in either list reach the same fragment callbacks.
     */
    var timeLineEvent: PostActionView = TimelineEventDelegate(this)

    override fun goPhotoViewer(activity: Activity, images: MutableList<String>?, videoThumbs: MutableList<String>?, isGif: Boolean) {
        super<FeedCallbacks>.goPhotoViewer(activity, images, videoThumbs, isGif)
    }

    /**
     * Each override here delegates to the FeedCallbacks implementation; the explicit super
     * qualifier picks that interface over the base fragment.
     */
    override fun onAction(activity: Activity, fragment: Fragment?, action: String?, params: Array<out String?>, localRepository: LocalRepository, viewModel: QuestDetailViewModel, board: Board?) {
        super<FeedCallbacks>.onAction(activity, fragment, action, params, localRepository = localRepository, viewModel = viewModel, board = board)

    }


    override fun showMenuDialog(activity: Activity, dialogMenu: MutableList<out CharSequence>, board: FeedViewModel?, isUserBoard: Boolean, isQuestOwner: Boolean, localRepository: LocalRepository, viewModel: QuestDetailViewModel) {
        super<FeedCallbacks>.showMenuDialog(activity, dialogMenu, board, isUserBoard, isQuestOwner, localRepository, viewModel)
    }

    override fun updateBoards() {
        super<FeedCallbacks>.updateBoards()
    }

    /**
     * The parent fragment must be a QuestDetailFragment, or the cast throws.
     */
    override fun showCommentsKeyboard(itemId: Long?) {
        (this.parentFragment as QuestDetailFragment).showCommentsKeyboard(itemId, this)
    }

    // Adapter view type used for timeline rows
    private fun getViewType() = 3

    /**
     * The adapters are only created while an activity is attached, and showNotice,
     * showTimeLineBoards and updateBoard all depend on them existing.
     */
    private fun setupRecyclerViews() {
        activity?.let {
            button_create_timeline.setOnClickListener(JoinCheckClickListener(this))
            timeLineAdapter = QuestFeedAdapter(context = it, viewTypeData = getViewType(), localRepository = localRepository, event = timeLineEvent)
            timeNoticeLineAdapter = QuestFeedAdapter(context = it, viewTypeData = getViewType(), localRepository = localRepository, event = timeLineEvent)
            recycler_timeline.adapter = timeLineAdapter
            recycler_timeline_notice.adapter = timeNoticeLineAdapter
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to this fragment, so it lasts across configuration changes.
        timeLineViewModel = ViewModelProviders.of(this, viewModelFactory)[BoardViewModel::class.java]

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerViews()

        text_notice_more?.apply {
            setOnClickListener(TimelineClickListener(this@QuestTimelineFragment))
        }
    }

    override fun setObserve() {
        super.setObserve()
        // The board list reads the user type the quest chat info sets (UserTypeObserver, added
        // first), so it is observed once that has come: the two calls answer in either order.
        detailViewModel.questChatInfo.observe(this, Observer {
            // The hasObservers check stops each new chat-info emission from adding another
            // BoardListObserver.
            if (!detailViewModel.timeLineResponse.hasObservers()) detailViewModel.timeLineResponse.observe(this, BoardListObserver(this))
        })
    }

    override fun onStop() {
        // With the page back at 1, the next list replaces the timeline instead of appending to it.
        detailViewModel.timeLineCurrentPage = 1
        super.onStop()
    }

    override fun onResume() {
        // Reloads only for joined quests whose current page differs from the total; after onStop
        // resets the page to 1, a total of 3 reloads and a total of 1 does not.
        if (detailViewModel.timeLineCurrentPage != detailViewModel.timeLineTotalPage && isQuestJoin) {
            detailViewModel.loadQuestTimeLineBoard()
        }
        super.onResume()
    }

    /**
     * Pins the first board flagged as a notice, and a null flag counts as not a notice. If there
     * is no notice, the notice area is left as it was rather than hidden.
     */
    fun showNotice(items: List<Board>) {
        var notice = items.find { item ->
            item.notice ?: false
        }
        notice?.let {
            include_quest_timeline_notice.visibility = View.VISIBLE
            timeNoticeLineAdapter.userType = this@QuestTimelineFragment.userType
            timeNoticeLineAdapter.viewTypeData = this@QuestTimelineFragment.getViewType()
            timeNoticeLineAdapter.setData(viewModelMapper.map(it))
        }
    }

    /**
     * Nothing is shown unless the quest is joined, and an empty filtered list leaves the
     * empty-state view and the adapter untouched.
     */
    fun showTimeLineBoards(items: List<Board>) {
        if (isQuestJoin) {
            items.filter { item ->
                (item.notice ?: false) == false
            }.takeIfNotEmpty()?.let { timelineItems ->
                layout_empty_timeline.visibility = View.GONE
                recycler_timeline.visibility = View.VISIBLE
                // Page 1 replaces the data and refreshes userType and the view type, while any
                // later page, such as page 2, is appended below.
                if (detailViewModel.timeLineCurrentPage == 1L) {
                    timeLineAdapter.userType = this@QuestTimelineFragment.userType
                    timeLineAdapter.viewTypeData = this@QuestTimelineFragment.getViewType()
                    timeLineAdapter.setData(viewModelMapper.map(timelineItems))
                } else {
                    timeLineAdapter.setAppendData(viewModelMapper.map(timelineItems))
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A non-blank message from getResultString is toasted before the request code is checked.
        getResultString(requestCode, resultCode, data).takeIf { it.isNotBlank() }?.let {
            showToast(it)
        }

        // Only the page is reset here; nothing is reloaded directly.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            detailViewModel.timeLineCurrentPage = 1
        } else if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            // A missing intent or missing BOARD_ID gives -1, which the check below skips.
            val id = data?.getLongExtra("BOARD_ID", -1) ?: -1L

            if (id > -1) {
                detailViewModel.getBoard(id, true, this)
            }
        }
    }

    /**
     * Only the main timeline adapter is updated; a board shown in the notice adapter is not
     * refreshed here.
     */
    override fun updateBoard(board: Board?) {
        Timber.d("updateBoard board")
        board?.let {
            timeLineAdapter.updateData(viewModelMapper.map(board))
        }
    }

}
