/*
 * Renders one two-choice "match" post in a feed list: a header, left and right poll options, a
 * vote button, like and bookmark state, hashtags and up to two text-only answers. bindView stores
 * the post in feedItem and then runs the bind steps in a fixed order, where later steps override
 * view state set by earlier ones. The click listeners receive this holder and call back into its
 * internal methods, which update feedItem and the views and report each action through
 * actionListener.
 */
package app.feed.qna

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener.PostActionView
import app.feed.adapter2.SimpleFeedAdapter
import app.board.viewmodel.QnaBoardViewModel
import app.feed.model.FeedViewModel
import app.feed.model.UserType
import app.ui.decoration.LastItemDecoration
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.loadImage
import com.peldenix.gdny.util.extensions.loadImageByCircle
import com.peldenix.gdny.util.extensions.toResIdString
import com.peldenix.gdny.util.extensions.toStringOrZero
import com.peldenix.gdny.util.extensions.toDateForLocalMilli
import com.peldenix.gdny.util.extensions.toDateTimeForHomeAndAlarm
import com.peldenix.gdny.util.extensions.toTagsString
import com.peldenix.gdny.util.getDp
import kotlinx.android.synthetic.main.layout_qna_module_match.view.*

class QnaMatchViewHolder(
    parent: ViewGroup,
    private val localRepository: LocalRepository,
    private val actionListener: PostActionView?,
    private val optionListener: QnaBoardViewModel? = null
) :
    RecyclerView.ViewHolder(parent.inflate(R.layout.layout_qna_module_match)) {
    // Null until bindView runs and replaced on every bind; every bind step and callback reads the
    // current post from here, so bindView must set it first.
    private var feedItem: FeedViewModel? = null

    companion object

    // Returns true when updated_at, compared as epoch milliseconds, is no older than 24 hours. A
    // null timestamp becomes 0, which is always older than a day, so no badge is shown.
    private fun isRecentlyUpdated(): Boolean {
        val updatedAt = feedItem?.updated_at ?: 0L
        val currentTime = System.currentTimeMillis() // 현재 시간 (밀리초 단위)
        // 24*60*60*1000 = 86,400,000, which still fits in Int before it is widened for the Long
        // subtraction.
        val oneDayInMillis = 24 * 60 * 60 * 1000 // 하루 동안의 밀리초 값
        return updatedAt >= (currentTime - oneDayInMillis)
    }

    // Shows the avatar, nickname and a line built from the feed date format with two arguments: a
    // status and the formatted update time.
    private fun bindHeader() = with(itemView) {
        //img_avatr
        iv_avatar.loadImageByCircle(feedItem?.avatar, R.drawable.ic_userprofile_default)
        //닉네임
        qna_module_nick_name.text = feedItem?.nickname ?: ""
        //날짜
        val targetStatus = feedItem?.goals?.firstOrNull() ?: feedItem?.category_name
        //날짜
        val updateDate = feedItem?.updated_at.toDateTimeForHomeAndAlarm(context)
        qna_module_date.text = String.format(R.string.feed_date_format.toResIdString(), targetStatus, updateDate)
    }

    // Sets each side's title, image, id tag and selection from the poll items, then sets the vote
    // button and side enabling from whether either side is already chosen.
    private fun bindPollItems() = with(itemView) {
        // Both dim overlays are always hidden here.
        iv_dim_left.visibility = View.GONE
        iv_dim_right.visibility = View.GONE
        iv_new_badge.visibility = if(isRecentlyUpdated()) View.VISIBLE else View.GONE

        // When poll_items is null, this whole block is skipped, so the sides and button keep
        // whatever state they had before.
        feedItem?.poll_items?.let { pollItems ->
            if (pollItems.isNotEmpty()) {
                pollItems[0].let { item ->
                    //왼쪽
                    layout_left.tag = item.id
                    tv_left_title.text = item.context
                    iv_left.loadImage(item.image, R.drawable.ic_vs_defaultv_img_2)
                    layout_left.isSelected = item.current_user_selected ?: false
                }
                // Only the first two poll items are shown; any further items are ignored, and a
                // list of one fills only the left side.
                pollItems.getOrNull(1)?.let { item ->
                    //오른쪽
                    layout_right.tag = item.id
                    tv_right_title.text = item.context
                    iv_right.loadImage(item.image, R.drawable.ic_vs_defaultv_img_2)
                    layout_right.isSelected = item.current_user_selected ?: false
                }
            }


            // Reached even when the list is empty; a missing poll item or a null selection flag
            // counts as not selected.
            if (pollItems.getOrNull(0)?.current_user_selected != true && pollItems.getOrNull(1)?.current_user_selected != true) {
                // The tag records whether a vote already exists: false here, true in the other
                // branch.
                btn_match_vote.tag = false
                tv_match_success.visibility = View.GONE
                btn_match_vote.btn_match_vote.text = R.string.feed_vote.toResIdString()
                // Clears any selection left on a recycled view, so neither side appears chosen
                // before the user picks one.
                layout_left.isSelected = false
                layout_right.isSelected = false
                // The button stays disabled until a side is picked; locking and unlocking it
                // afterwards is left to the click listeners.
                btn_match_vote.isEnabled = false
                layout_left.isEnabled = true
                layout_right.isEnabled = true
            } else {
                // Once a vote exists, both sides are locked and the button is enabled and
                // relabelled for re-voting.
                tv_match_success.visibility = View.VISIBLE
                btn_match_vote.text = R.string.feed_re_vote.toResIdString()
                btn_match_vote.tag = true
                layout_left.isEnabled = false
                layout_right.isEnabled = false
                btn_match_vote.isEnabled = true
            }

        }

        // A null current_user_actions leaves both icons unselected.
        iv_qna_module_vote_up.isSelected = feedItem?.current_user_actions?.liked ?: false
        iv_qna_module_bookmark.isSelected = feedItem?.current_user_actions?.bookmarked ?: false
        //좋아요
        tv_like_count.text = String.format(R.string.feed_like_count_1.toResIdString(), feedItem?.likes_count.toStringOrZero())
        tv_all_comment_count.text = String.format(R.string.feed_comment_count_all.toResIdString(), feedItem?.answer_count.toStringOrZero())
    }

    // Loads the stored avatar for the comment input, then fills the answer preview.
    private fun bindComments() = with(itemView) {
        val userAvatar = localRepository.get("chat_avatar_")
        iv_comment_avatar.loadImageByCircle(userAvatar,R.drawable.ic_user_profile_default)

        // When the answer list is null, nothing below runs and the recycler keeps its state from
        // the previous bind.
        feedItem?.answersFeedViewModels?.apply {
            if (isEmpty()) {
                recycler_comment.visibility = View.GONE
            } else {

                recycler_comment.visibility = View.VISIBLE
                recycler_comment?.let { recycler ->
                    if (recycler.itemDecorationCount == 0) {
                        val space = 10.getDp()
                        recycler.addItemDecoration(LastItemDecoration(topOffset = space))
                    }
                }

                // Keeps only answers with a null or empty attachment list.
                val answerList = ArrayList<FeedViewModel>()
                forEach {
                    if (it.attachments.isNullOrEmpty()) {
                        answerList.add(it)
                    }
                }

                val commentListAdapter = SimpleFeedAdapter()
                // Shows at most the first two kept answers. For example, five answers where two
                // have attachments leave three, and the first two of those are shown.
                commentListAdapter.setData(answerList.subList(0, if (answerList.size > 2) 2 else answerList.size))
                // A new layout manager and adapter are set on every bind.
                recycler_comment.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                recycler_comment.adapter = commentListAdapter
            }
        }
    }

    private fun bindHashTags() = with(itemView) {
        val textHashTag = tv_hash_tag
        // A null tag list leaves the tag view unchanged, while an empty list hides it.
        feedItem?.board_tags?.apply {
            if (isEmpty()) {
                textHashTag.visibility = View.GONE
            } else {
                textHashTag.visibility = View.VISIBLE
                textHashTag.text = toTagsString()
            }
        }
    }

    // Sets the title and body and attaches the left, right and vote click listeners, each given
    // this holder.
    private fun bindMatchOpen() = with(itemView) {
        //타이틀
        tv_qna_module_match_title.text = feedItem?.title
        //본문
        tv_qna_module_match_body.text = feedItem?.body

        //왼쪽 Click
        layout_left.setOnClickListener(MatchLeftSelectListener(this@QnaMatchViewHolder))
        //오른쪽 Click
        layout_right.setOnClickListener(MatchRightSelectListener(this@QnaMatchViewHolder))

        btn_match_vote.setOnClickListener(MatchVoteToggleListener(this@QnaMatchViewHolder))
    }

    // Runs after bindPollItems and overrides its result: both sides and the button are disabled
    // and the success text is hidden, whatever the user had chosen.
    private fun bindMatchEnded() = with(itemView) {
        //타이틀
        tv_qna_module_match_title.text = feedItem?.title
        //본문
        tv_qna_module_match_body.text = feedItem?.body
        tv_match_success.visibility = View.GONE
        layout_left.isEnabled = false
        layout_right.isEnabled = false
        btn_match_vote.text = R.string.feed_vote_end.toResIdString()
        btn_match_vote.isEnabled = false
    }

    // Attaches a listener for each action view. The vote and bookmark listeners also get their own
    // view.
    private fun setClickListeners() = with(itemView) {
        iv_qna_module_vote_up.apply { setOnClickListener(VoteUpClickListener(this, this@QnaMatchViewHolder)) }
        iv_qna_module_bookmark.apply { setOnClickListener(BookmarkClickListener(this, this@QnaMatchViewHolder)) }
        iv_qna_module_comment.setOnClickListener(CommentClickListener2(this@QnaMatchViewHolder))
        tv_all_comment_count.setOnClickListener(CommentCountClickListener(this@QnaMatchViewHolder))
        qna_module_more.setOnClickListener(MoreClickListener(this@QnaMatchViewHolder))
        tv_qna_module_match_title.setOnClickListener(HolderActionClickListener(this@QnaMatchViewHolder))
        tv_qna_module_match_body.setOnClickListener(HolderRefreshClickListener(this@QnaMatchViewHolder))
        layout_qna_module_comment.setOnClickListener(HolderNotifyClickListener(this@QnaMatchViewHolder))
    }

    // The vote preview is always hidden.
    private fun hideVotePreview() {
        itemView.tv_vote_preview.visibility = View.GONE
    }

    // The order matters: feedItem is set first, and the open or ended step runs after
    // bindPollItems so that it can replace that step's enabled states and button text.
    fun bindView(data: FeedViewModel) {
        feedItem = data
        hideVotePreview()
        bindHeader()//헤더
        bindPollItems()//투표
        // With no finished_at the match counts as open; otherwise it stays open only while the
        // current time is before the parsed finish time.
        if (data.qna_detail?.finished_at == null) {
            bindMatchOpen()
        } else {
            if (System.currentTimeMillis() < data.qna_detail?.finished_at.toDateForLocalMilli()) {
                bindMatchOpen() // 열림
            } else {
                bindMatchEnded() // 마감
            }
        }
        setClickListeners()
        bindHashTags()
        bindComments()
    }


    // Sends the post id, the "qna" type and the chat room id, any of which may be null.
    internal fun openTimelineDetail() {
        actionListener?.onAction("ACTION_MOVE_TIME_LINE_DETAIL", arrayOf(feedItem?.id?.toString(), "qna", feedItem?.rocket_chat_room_id))
    }

    internal fun showMoreMenu() {
        // The menu depends on userType; a null or unlisted type shows no menu.
        when (feedItem?.userType) {
            is UserType.Guest -> {
                // 편집, 삭제
                var menuList = arrayListOf<CharSequence>(R.string.feed_more_dialog_editor.toResIdString(),
                    R.string.feed_more_dialog_delete.toResIdString())
                // The flag reports whether the post has answers; a null answer list counts as
                // having none.
                actionListener?.showMoreMenuDialog(menuList, feedItem,
                    feedItem?.answersFeedViewModels?.isNotEmpty() == true)
            }

            is UserType.Expert,
            is UserType.Student -> {
                // 삭제, 신고
                var menuList = arrayListOf<CharSequence>(R.string.feed_more_dialog_delete.toResIdString(),
                    R.string.feed_more_dialog_report.toResIdString())
                // Called without the answers flag that the first branch passes.
                actionListener?.showMoreMenuDialog(menuList, feedItem)
            }

            is UserType.Admin,
            is UserType.Teacher2 -> {
                // 신고
                var menuList = arrayListOf<CharSequence>(R.string.feed_more_dialog_report.toResIdString())
                actionListener?.showMoreMenuDialog(menuList, feedItem)
            }
            else -> {}
        }
    }

    // Sets the liked flag on the model, draws the icon from that flag and then reports the like.
    internal fun saveLike() {

        feedItem?.current_user_actions?.liked = true

        // Reads the flag back from the model, so when current_user_actions is null the icon stays
        // unselected.
        itemView.iv_qna_module_vote_up.isSelected = feedItem?.current_user_actions?.liked ?: false
        actionListener?.onAction("ACTION_SAVE_LIKE_BOARD",
            arrayOf("qna", "${feedItem?.id}"), feedItem?.board
        )
    }

    internal fun deleteLike() {

        feedItem?.current_user_actions?.liked = false
        itemView.iv_qna_module_vote_up.isSelected = feedItem?.current_user_actions?.liked ?: false
        actionListener?.onAction("ACTION_DEL_LIKE_BOARD",
            arrayOf("qna", "${feedItem?.id}"), feedItem?.board)

    }

    // Unlike the like methods, the icon is set directly, so it shows bookmarked even when
    // current_user_actions is null.
    internal fun saveBookmark() {

        feedItem?.current_user_actions?.bookmarked = true
        itemView.iv_qna_module_bookmark.isSelected = true
        actionListener?.onAction("ACTION_SAVE_BOOK_MARK",
            arrayOf("${feedItem?.id}"),
            feedItem?.board)

    }

    internal fun deleteBookmark() {

        feedItem?.current_user_actions?.bookmarked = false
        itemView.iv_qna_module_bookmark.isSelected = false
        actionListener?.onAction("ACTION_DEL_BOOK_MARK",
            arrayOf("${feedItem?.id}"),
            feedItem?.board)

    }

    // Reads the chosen option id from the tag of the selected side. The right side is checked
    // last, so it wins if both are selected. When neither side is selected, an empty string is
    // sent.
    internal fun saveVote() {
        var selectItem = ""

        val layoutLeft = itemView.layout_left
        if (layoutLeft.isSelected) {
            selectItem = layoutLeft.tag as String
        }

        val layoutRight = itemView.layout_right
        if (layoutRight.isSelected) {
            selectItem = layoutRight.tag as String
        }
        actionListener?.onAction("ACTION_SAVE_VOTE", arrayOf(feedItem?.id?.toString(),
            selectItem))

    }

    // Finds the option the same way as saveVote and reports it for removal, with an empty string
    // when no side is selected.
    internal fun deleteVote() {
        var selectItem = ""

        val layoutLeft = itemView.layout_left
        if (layoutLeft.isSelected) {
            selectItem = layoutLeft.tag as String
        }

        val layoutRight = itemView.layout_right
        if (layoutRight.isSelected) {
            selectItem = layoutRight.tag as String
        }

        actionListener?.onAction("ACTION_DEL_VOTE",
            arrayOf(feedItem?.id?.toString(), selectItem))
    }
}
