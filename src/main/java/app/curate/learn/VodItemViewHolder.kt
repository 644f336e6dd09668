/*
 * Fills one video card from a Medium: a background thumbnail, a subject, view and like counts, the
 * owner's nickname and tags, and a type icon. The icon appears only for non-live media. A live
 * item has its icon slot emptied, so a recycled view never keeps an earlier item's icon. The click
 * listener is replaced on each bind to report this card's medium.
 */
package app.curate.learn

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.meet.content.ContentClickListener
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toLikeCount
import com.peldenix.gdny.util.extensions.toTagBySplitComma
import com.peldenix.gdny.util.glide.GlideApp
import com.peldenix.gdny.util.glide.GlideUtils
import kotlinx.android.synthetic.main.item_module_type_learn_vod.view.*

class VodItemViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_module_type_learn_vod)) {

    fun bind(
        medium: Medium? = null,
        boardClickListener: ContentClickListener?
    ) {
        itemView.apply {
            // 배경 이미지
            GlideApp.with(context)
                .load(medium?.thumbnail_url)
                .centerCrop()
                .into(image_background)

            // 강의 제목
            text_title.text = medium?.subject

            // 조회수, 좋아요
            text_live_view_count.text = medium?.view_count?.toLikeCount()
            text_live_like_count.text = medium?.likes_count?.toLikeCount()

            // 멘토 이름, 멘토 전공/관심사
            tv_user_name.text = medium?.owner?.nickname
            // The owner's position text is split on commas into tags by toTagBySplitComma.
            tv_tag.text = medium?.owner?.position?.toTagBySplitComma()

            // live가 아니면 VOD 아이콘 표시
            if (medium?.media_type != "live") {
                // A null medium or a null media_type also lands here and gets the VOD icon.
                GlideUtils.loadImage(iv_live_type, R.drawable.ic_search_live_vod)
            } else {
                // Clearing cancels any Glide request still attached to the view, so a late icon
                // load cannot appear after the drawable is emptied.
                GlideApp.with(context).clear(iv_live_type)
                iv_live_type.setImageDrawable(null)
            }

            // The listener is rebuilt on every bind, so a tap reports the medium currently shown.
            setOnClickListener(VodItemClickListener(this@VodItemViewHolder, medium, boardClickListener))
        }
    }
}
