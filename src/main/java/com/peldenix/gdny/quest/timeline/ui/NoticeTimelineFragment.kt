/*
 * Shows a quest's notice boards in a recycler view and hosts an inline comment input for a chosen
 * board. newInstance stores the quest id and user type in the arguments. onCreateView reads them
 * into the fragment-scoped QuestDetailViewModel. onViewCreated then builds the toolbar and the
 * adapter before it starts observing, because incoming board lists go straight into the adapter.
 * Each list is filtered to notices and either replaces or extends the adapter's data, depending on
 * the view model's current page. The keyboardVisible flag is shared with
 * KeyboardVisibilityListener, which undoes showCommentsKeyboard when the keyboard closes.
 */
package com.peldenix.gdny.quest.timeline.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import app.ui.databinding.QuestTimeNoticeListBinding
import app.feed.model.BoardMapper
import app.feed.model.FeedViewModel
import app.base.FeedCallbacks
import app.ui.listener.PostActionView

import com.peldenix.talvaren.R
import com.peldenix.gdny.group.ui.PlayerActivity
import com.peldenix.gdny.quest.adapter2.QuestFeedAdapter
import com.peldenix.gdny.quest.detail.function.getResultString
import com.peldenix.gdny.quest.detail.QuestDetailViewModel
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.takeIfNotEmpty
import com.peldenix.gdny.util.extensions.showKeyboard
import com.peldenix.gdny.util.extensions.showToast
import com.peldenix.gdny.util.glide.GlideApp

import dagger.android.support.DaggerFragment

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

import timber.log.Timber

import javax.inject.Inject

/**
 * The fragment passes itself as the FeedCallbacks argument to getBoard and requestComment.
 * updateBoard and showCommentsKeyboard are its overrides of that interface.
 */
class NoticeTimelineFragment : DaggerFragment() , FeedCallbacks {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onCreateView. The listener classes reach it through this field, so it must not
     * be read before the view is created.
     */
    lateinit var detailViewModel: QuestDetailViewModel

    @Inject lateinit var viewModelMapper: BoardMapper
    @Inject lateinit var localRepository: LocalRepository
    /**
     * Created in setupRecyclerView only when an activity is attached. showNoticeBoards and
     * updateBoard both use it without a check.
     */
    private lateinit var timeNoticeLineAdapter: QuestFeedAdapter

    /**
     * Stays -1 until onCreateView reads the EXTRA_QUEST_ID argument.
     */
    private var questId:Long = -1L
    lateinit var binding: QuestTimeNoticeListBinding
    /**
     * Replaced by the USER_TYPE argument and copied into the adapter on every first-page load.
     */
    private var userType = "user"

    /**
     * True from showCommentsKeyboard until the next keyboard-close event.
     * KeyboardVisibilityListener reads it and resets it.
     */
    internal var keyboardVisible = false

    /**
     * Routes taps on adapter items to the player, the photo viewer, the menu dialog or onAction.
     * Each branch needs an attached activity and does nothing without one.
     */
    private val adapterListener = object: PostActionView {
        override fun showVideoView(isLoading: Boolean, videoId: String?, vimeoKey: String?) {
            // Playback starts only when both the video id and the key are non-null.
            if(vimeoKey != null && videoId != null) {
                activity?.let {
                    PlayerActivity.Companion.play(it, vimeoKey, videoId, false)
                }
            }
        }

        override fun showImageView(isLoading: Boolean, uri: List<String>?, thumbnail: List<String>?) {
            // Both lists are copied with toMutableList, and a null list is passed on as null.
            activity?.let {
                goPhotoViewer(it, uri?.toMutableList(), thumbnail?.toMutableList(), isLoading)
            }
        }

        override fun showMoreMenuDialog(menus: List<CharSequence>?, feedViewModel: FeedViewModel?, isLoading: Boolean, isAllOpen: Boolean) {
            val dialogMenu = menus?.takeIfNotEmpty()

            // A dialog opens only when takeIfNotEmpty returns a list, so a null menu list never
            // opens one.
            if (dialogMenu != null) {
                activity?.let {
                    showMenuDialog(it, dialogMenu.toMutableList(), feedViewModel, isLoading, isAllOpen,localRepository, detailViewModel)
                }
            }
        }
        override fun onAction(action: String?, params: Array<String?>, board: Board?) {
            // The board argument is dropped here. Only the action, its params, the repository and
            // the view model are passed on.
            activity?.let {
                this@NoticeTimelineFragment.onAction(it, action = action, params = params,
                        localRepository = localRepository, viewModel = detailViewModel)
            }
        }
    }

    /**
     * Inflates without attaching to the parent. onCreateView returns the root and leaves attaching
     * to the framework.
     */
    private fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): QuestTimeNoticeListBinding
            = DataBindingUtil.inflate<QuestTimeNoticeListBinding>(inflater, R.layout.fragment_quest_time_notice_list, parent, false)


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of NoticeTimelineFragment.
         */
        @JvmStatic
        fun newInstance(questId: Long, userType: String): NoticeTimelineFragment {
            // These argument keys are the ones onCreateView reads back, so both places must use
            // the same strings.
            return NoticeTimelineFragment().apply {
                arguments = Bundle().apply {
                    putLong("EXTRA_QUEST_ID", questId)
                    putString("USER_TYPE", userType)
                }

            }
        }
    }

    private fun setupRecyclerView(){
        activity?.let {
            // getViewType fixes the adapter's view type, and showNoticeBoards sets the same value
            // again on each first-page load.
            timeNoticeLineAdapter = QuestFeedAdapter(it, getViewType(), localRepository = localRepository, event = adapterListener)
            var recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_timeline_notice)
            recyclerView.adapter = timeNoticeLineAdapter
        }
    }

    private fun setupKeyboardListener() {
        // The listener keeps a reference to this fragment and reads its keyboardVisible flag on
        // every visibility change.
        KeyboardVisibilityEvent.setEventListener(activity, KeyboardVisibilityListener(this))
    }

    private fun setupToolbar() = with(requireView().findViewById<Toolbar>(R.id.toolbar)) {
        title = "공지사항 전체보기"
        setNavigationIcon(R.drawable.nav_ic_back)
        setNavigationOnClickListener (BackButtonListener(this@NoticeTimelineFragment))
    }

    override fun updateBoard(board: Board?) {
        Timber.d("updateBoard board")
        board?.let {
            // The board is mapped first and then handed to updateData. A null board leaves the
            // adapter untouched.
            timeNoticeLineAdapter.updateData(viewModelMapper.map(it))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var message = getResultString(requestCode, resultCode, data)
        // getResultString supplies the toast text for this result. A blank string shows no toast.
        if(message.isNotBlank()) showToast(message)

        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // a new board was written: reload from the first page
            detailViewModel.timeLineCurrentPage = 1L
        } else if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            // a board was modified: refresh that board only
            val boardId = data?.getLongExtra("BOARD_ID", -1L) ?: -1L
            // -1 is the fallback when the extra or the intent is missing, so nothing is requested
            // in that case.
            if (boardId > -1) {
                detailViewModel.getBoard(boardId, true, this)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to the fragment rather than its view, so the page counters survive view
        // recreation.
        detailViewModel = ViewModelProviders.of(this, viewModelFactory).get(QuestDetailViewModel::class.java)
        arguments?.apply {
            questId = getLong("EXTRA_QUEST_ID")
            // The !! requires USER_TYPE to be present in the arguments; newInstance always puts it
            // there.
            userType = getString("USER_TYPE")!!
            detailViewModel.questId = questId

        }

        binding = inflateBinding(inflater, container)
        // Lets LiveData bound in the layout follow this fragment's lifecycle.
        binding.setLifecycleOwner(this);

        return binding.root
    }

    override fun onResume() {
        // Reloads unless the current page equals the total. For example, page 2 of 5 loads again,
        // while 5 of 5 does not.
        if(detailViewModel.timeLineCurrentPage != detailViewModel.timeLineTotalPage) {
            detailViewModel.loadQuestTimeLineBoard()
        }

        super.onResume()
    }

    override fun onStop() {
        // Resetting to page 1 means the next load, started from onResume, replaces the list
        // instead of appending to it.
        detailViewModel.timeLineCurrentPage = 1L
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupRecyclerView()
        setObserve()
        setupKeyboardListener()
    }

    fun setObserve() {
        // Observed with the view lifecycle owner, so the observer is removed with the view.
        detailViewModel.timeLineResponse.observe(viewLifecycleOwner, BoardListObserver(this))
    }

    /**
     * Sets the flag first so that the later keyboard-close event is handled. It then swaps the
     * participation button for the comment layout, loads the avatar, and binds the watcher and the
     * send button to this board id.
     */
    override fun showCommentsKeyboard(id: Long?) {
        keyboardVisible = true
        with(requireView().findViewById<TextView>(R.id.button_participation)) {
            visibility = View.GONE
        }

        with(requireView().findViewById<View>(R.id.layout_keyboard)) {
            visibility = View.VISIBLE
        }

        with(requireView().findViewById<EditText>(R.id.edit_comment_feed)) {
            showKeyboard(this)
        }

        // The avatar comes from whatever localRepository holds under this key, cropped to a
        // circle. The default profile drawable shows while it loads.
        GlideApp.with(this)
                .load(localRepository.get("chat_avatar_"))
                .placeholder(R.drawable.ic_userprofile_default)
                .circleCrop()
                .into(requireView().findViewById<ImageView>(R.id.image_avatar_comments))
        with(requireView().findViewById<EditText>(R.id.edit_comment_feed)) {
            this?.let {
                showKeyboard(it)
                // Both listeners capture this call's id, so sending targets the board the keyboard
                // was opened for.
                it.addTextChangedListener(CommentTextWatcher(it, this@NoticeTimelineFragment, id))

                requireView().findViewById<ImageView>(R.id.button_comment_send_feed)
                        .setOnClickListener(CommentSendClickListener(it, this@NoticeTimelineFragment, id))
            }
        }
    }


    /**
     * Keeps the boards whose notice is true, in arrival order, and drops false or null. On page 1
     * it resets the adapter's user type and view type and replaces the data. On later pages it
     * appends. For example, a page of five boards with two notices adds two items.
     */
    internal fun showNoticeBoards(boards: List<Board>) {

        var boardList = arrayListOf<Board>()
        boards.forEach {
            when(it.notice) {
                true ->{
                    boardList.add(it)
                }
                else -> {}
            }
        }

        when(detailViewModel.timeLineCurrentPage == 1L) {
            true -> {
                timeNoticeLineAdapter.userType = userType
                timeNoticeLineAdapter.viewTypeData = getViewType()
                timeNoticeLineAdapter.setData(viewModelMapper.map(boardList))

            }
            false -> timeNoticeLineAdapter.setAppendData(viewModelMapper.map(boardList))
        }
    }

    // fixed adapter view type used for this screen
    private fun getViewType():Int {
        return 3
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
