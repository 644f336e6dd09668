/*
 * Binds a question row from the first answer of a CurateItemViewModel: the question title, the
 * answerer's avatar and certification badge, a solved or plain answer label, counts, hash tags,
 * and bookmark and like controls. Each bind first clears texts and click handlers, because
 * RecyclerView reuses the view and stale handlers would otherwise act on another item. Clicks go
 * to ItemClickListener, UserProfileClickListener, BookmarkClickListener and LikeClickListener,
 * which all receive the same data, listener and position.
 */
package app.curate.module

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.curate.model.CurateItemViewModel
import app.feed.model.UserType
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.loadImageByCircle
import com.peldenix.gdny.util.extensions.toTagsString
import kotlinx.android.synthetic.main.g_home_feed_qna_item.view.*

class QnaItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder(parent.inflate(R.layout.g_home_feed_qna_item)) {
    // Binds only when answerList is non-null and non-empty, otherwise returns null and leaves the
    // row's texts empty and its click handlers cleared.
    fun bind(position: Int, data: CurateItemViewModel, listener: CurateActionListener?): Unit? {
        return with(itemView) {
            setOnClickListener(null)
            image_avatar.setOnClickListener(null)
            qna_module_book_mark.setOnClickListener(null)
            iv_qna_module_vote_up.setOnClickListener(null)
            qna_module_title.setText("")
            qna_module_answer_user.setText("")
            qna_module_answer_user_part.setText("")
            qna_module_view_count.setText("")
            qna_module_answer_count.setText("")
            qna_module_like_count.setText("")
            qna_module_hash_tag.setText("")
            // Only the first answer is displayed, and any further answers in answerList are not
            // shown in this row.
            data.answerList?.let { list ->
                list.firstOrNull()?.let { answer ->
                    setOnClickListener(ItemClickListener(this, this@QnaItemViewHolder
                            , data, listener, position))
                    //프로필 이동
                    image_avatar.setOnClickListener(UserProfileClickListener(answer, this, this@QnaItemViewHolder
                            , data, listener, position))
                    // The title comes from the question model, while the avatar, nickname and
                    // certification come from the first answer.
                    qna_module_title.setText(data.itemTitle)
                    image_avatar.loadImageByCircle(answer.avatar, R.drawable.ic_userprofile_default)
                    // A null isCertificate counts as false, so the badge is hidden unless the
                    // answer is explicitly certified; the same test picks the part text below.
                    image_auth.setVisibility(if (answer.isCertificate ?: false) View.VISIBLE else View.GONE)
                    // A picked answer formats the nickname into R.string.solved, and any other
                    // answer uses R.string.answer.
                    qna_module_answer_user.setText(if (answer.isPickAnswer ?: false) {
                        String.format(context.getString(R.string.solved), answer.nickName)
                    } else {
                        String.format(context.getString(R.string.answer), answer.nickName)
                    })

                    // Certified answerers show their certificatePart through the master format
                    // string, and others show their own userDescription.
                    qna_module_answer_user_part.setText(if (answer.isCertificate ?: false) {
                        String.format(context.getString(R.string.subhome_lecture_detail_master), answer.certificatePart)
                    } else {
                        answer.userDescription
                    })
                    qna_module_view_count.setText(data.hits.toString())
                    qna_module_answer_count.setText(data.answerCount.toString())

                    // answer[] 전체를 돌면서 certification 이 true 인 답변을 찾음
                    var masterAnswer = data.answerList?.firstOrNull{ it.isCertificate ?: false }
                    iv_qna_module_comment.setImageResource(R.drawable.ic_photo_qna_home_feed_comment_master)
                            .ifNull {
                                iv_qna_module_comment.setOnClickListener(ItemClickListener(this, this@QnaItemViewHolder
                                        , data, listener, position))
                            }

                    val likeCount = data.likeCount
                    qna_module_like_count.setText(likeCount.toString())
                    // Bookmark and like states are read from the question model (data), not from
                    // the answer.
                    qna_module_book_mark.setChecked(data.isBookmarkSelected)
                    // Falls back to categoryName when there are no hash tags, so an untagged
                    // question still shows text on the tag line.
                    qna_module_hash_tag.setText(if (data.hashTag.isNullOrEmpty()) data.categoryName else data.hashTag.toTagsString())
                    // set like seleced

                    iv_qna_module_vote_up.setSelected(data.isLikeSelected)
                    // The vote-down control is hidden on every bound row, so only vote-up is used.
                    iv_qna_module_vote_down.setVisibility(View.GONE)
                    //북마크 클릭
                    qna_module_book_mark.setOnClickListener(BookmarkClickListener(this, this@QnaItemViewHolder
                            , data, listener, position))
                    // Guests get no like handler; the listener cleared above stays cleared.
                    if (data.userType != UserType.Guest()) {
                        iv_qna_module_vote_up.setOnClickListener(LikeClickListener(this, this@QnaItemViewHolder
                                , data, listener, position))
                    }
                }
            }
        }
    }
}
