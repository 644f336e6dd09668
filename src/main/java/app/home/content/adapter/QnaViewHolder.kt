/*
 * Binds a Q&A row from a CurateItemViewModel: question text, the first answer's author block when
 * answers exist, counters, tags, and bookmark and like states. Each bind attaches fresh listeners
 * that hold this holder and the bound model, so taps edit that model in place and report through
 * event.
 */
package app.home.content.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.curate.model.CurateItemViewModel
import app.feed.model.UserType
import app.ui.listener.PostActionView
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.loadImageByCircle
import com.peldenix.gdny.util.extensions.toTagsString
import kotlinx.android.synthetic.main.item_library_qna_module.view.*

class QnaViewHolder(parent: ViewGroup,
                    val event: PostActionView?
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_library_qna_module)) {
    fun bind(position: Int, data: CurateItemViewModel) {
        itemView.run {
            // With zero answers the author block is hidden; otherwise it is shown only if
            // answerList has a first entry, and is left untouched when the list is null or empty.
            if (data.answerCount == 0L) {
                qna_module_user.visibility = View.GONE
                qna_module_title.text = data.itemBody
            } else {
                data.answerList?.firstOrNull()?.let {
                    qna_module_user.visibility = View.VISIBLE
                    qna_module_title.text = data.itemBody
                    image_avatar.setOnClickListener(ProfileClickListener(it, this, this@QnaViewHolder, data))
                    image_avatar.loadImageByCircle(it.avatar, R.drawable.ic_userprofile_default)
                    // The certified badge shows only when isCertificate is true; null counts as
                    // false.
                    image_auth.visibility = if (it.isCertificate == true) View.VISIBLE else View.GONE
                    // Picked answers get a solved label and others an answer label, both built
                    // around the nickname.
                    qna_module_answer_user.text = if (it.isPickAnswer == true) {
                        String.format("%s님이 해결", it.nickName)
                    } else {
                        String.format("%s님의 답변", it.nickName)
                    }
                    // Certified answerers show their certified field label; others show their own
                    // description.
                    qna_module_answer_user_part.text = if (it.isCertificate == true) {
                        String.format("%s분야 마스터", it.certificatePart)
                    } else {
                        it.userDescription
                    }
                }
            }

            setOnClickListener(TimeLineDetailClickListener(this@QnaViewHolder, data))
            qna_module_view_count.text = data.hits.toString()
            qna_module_answer_count.text = data.answerCount.toString()
            qna_module_like_count.text = data.likeCount.toString()
            qna_module_book_mark.isChecked = data.isBookmarkSelected
            // Falls back to the category name when there are no hashtags.
            qna_module_hash_tag.text = when {
                data.hashTag.isNullOrEmpty() -> data.categoryName
                else -> data.hashTag.toTagsString()
            }
            iv_qna_module_vote_up.isSelected = data.isLikeSelected
            iv_qna_module_vote_down.visibility = View.GONE
            // Listeners are reset on each bind so a recycled row never acts on a previous item.
            qna_module_book_mark.setOnClickListener(BookmarkToggleListener(this, this@QnaViewHolder, data))
            // Guests get no like toggle
            if(data.userType != UserType.Guest()) iv_qna_module_vote_up.setOnClickListener(LikeToggleListener(this, this@QnaViewHolder, data)) else iv_qna_module_vote_up.setOnClickListener(null)
        }
    }
}
