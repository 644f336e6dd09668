/*
 * Binds the first board of a curated pick into a Q&A card. The board is mapped to a FeedViewModel,
 * whose body, counts, answer icon and like state fill the views, while the board's cover decides
 * whether the attachment image shows. The title, answer count, like icon and more button each get
 * a listener that holds this holder and the model, and those listeners reach the screen through
 * actionHandler.
 */
package app.curate.module2

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.feed.model.BoardMapper
import app.feed.model.FeedViewModel
import app.ui.listener.PostActionView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.PickBoardItems
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.loadImage
import com.peldenix.gdny.util.extensions.setViewWidth
import com.peldenix.gdny.util.getDp

class QnaModuleViewHolder2(parent: ViewGroup, val feedViewModelMapper: BoardMapper, val actionHandler: PostActionView?)
    : RecyclerView.ViewHolder(parent.inflate(R.layout.item_module_qna_curate_favorite)) {

    /**
     * A null or empty url hides the image; otherwise the image is made visible and loaded with a
     * default drawable passed along.
     */
    private fun setAttachmentImage(url: String?) {
        if (url.isNullOrEmpty()) {
            itemView.findViewById<ImageView>(R.id.iv_attachment).visibility = View.GONE
        } else {
            itemView.findViewById<ImageView>(R.id.iv_attachment).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.iv_attachment).loadImage(url, R.drawable.ic_img_module_type_a_default)
        }
    }

    /**
     * A title tap sends the move-to-detail action for this model.
     */
    private fun bindTitle(feedViewModel: FeedViewModel?) {
        itemView.findViewById<TextView>(R.id.qna_module_title).apply {
            text = feedViewModel?.body
            setOnClickListener(MoveToDetailClickListener(this@QnaModuleViewHolder2, feedViewModel))
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(pickBoardItemses: PickBoardItems? = null, position: Int) {
        // Cards after the second get a fixed width of 305 dp; positions 0 and 1 keep the layout's
        // width.
        if (position > 1) itemView.findViewById<ConstraintLayout>(R.id.background_layout).setViewWidth(305.getDp())
        // Only the first board is shown, and only the first mapped model is used. A null pick or
        // an empty item list leaves the views as they were.
        pickBoardItemses?.items?.firstOrNull()?.let { board ->
            feedViewModelMapper.map(board).get(0).let {
                bindTitle(it)
                setAttachmentImage(board.cover?.url)
                bindCounts(it)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindCounts(feedViewModel: FeedViewModel?) {
        itemView.apply {
            findViewById<TextView>(R.id.qna_module_view_count).text = feedViewModel?.board?.view_count?.toString() ?: ""
            // The answer count comes from the size of the answer list, not from answer_count; with
            // a null list the text becomes "null".
            findViewById<TextView>(R.id.qna_module_answer_count).text = feedViewModel?.answersFeedViewModels?.size.toString()
            // This text is set again further down, where a missing count shows "0".
            findViewById<TextView>(R.id.qna_module_like_count).text = feedViewModel?.likes_count.toString()

            // When answer_count is zero the comment icon is left unchanged. Otherwise the master
            // icon is set if any answer is authenticated, and the user icon is set through ifNull
            // when none is. For example, with an answer_count of 3 and the second answer
            // authenticated, the master icon is shown.
            when (feedViewModel?.answer_count ?: 0) {
                0L -> {
                }
                else -> {
                    // 마스터 프로필만 표시해주는 부분, 일단 없음!
                    feedViewModel?.answersFeedViewModels?.firstOrNull { it.is_authentication == true }?.let {
                        findViewById<AppCompatImageView>(R.id.iv_qna_module_comment).setImageResource(R.drawable.ic_photo_qna_home_feed_comment_master)
                    }.ifNull {
                        findViewById<AppCompatImageView>(R.id.iv_qna_module_comment).setImageResource(R.drawable.ic_photo_qna_home_feed_comment_user)
                    }
                }
            }

            // The like and dislike icons show the current user's own actions, and are unselected
            // when that data is missing.
            findViewById<AppCompatImageView>(R.id.iv_qna_module_vote_up).apply {
                isSelected = feedViewModel?.current_user_actions?.liked ?: false
            }
            findViewById<AppCompatImageView>(R.id.iv_qna_module_vote_down).apply {
                isSelected = feedViewModel?.current_user_actions?.disliked ?: false
            }

            // The like icon gets 10 dp of padding on the left, top and bottom, and 5 dp on the
            // right.
            10.getDp().let {
                findViewById<AppCompatImageView>(R.id.iv_qna_module_vote_up).setPadding(it, it, 5.getDp(), it)
            }

            findViewById<AppCompatImageView>(R.id.iv_qna_module_vote_down).visibility = View.GONE // 아래 하트표시 없애기
            findViewById<TextView>(R.id.qna_module_like_count).text = feedViewModel?.likes_count?.toString() ?: "0"

            // Each listener gets the card view, this holder and the model, so it can reach
            // actionHandler.
            findViewById<TextView>(R.id.qna_module_answer_count).setOnClickListener(TimelineDetailClickListener(this@QnaModuleViewHolder2, feedViewModel))// 답변 누르면?
            findViewById<AppCompatImageView>(R.id.iv_qna_module_vote_up).setOnClickListener(LikeClickListener(this, this@QnaModuleViewHolder2, feedViewModel))
            findViewById<ImageView>(R.id.qna_module_more).setOnClickListener(QnaMoreMenuClickListener(this, this@QnaModuleViewHolder2, feedViewModel))
        }
    }
}
