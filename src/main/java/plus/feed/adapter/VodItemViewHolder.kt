/*
 * Grid cell for a board. It sets its side margins by column parity and fills the thumbnail, title,
 * counts, name and tags from a Board. On click it opens the Q&A answer chat for that board. Parity
 * is measured from the first position the holder was bound at.
 */
package plus.feed.adapter

import androidx.fragment.app.FragmentActivity
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.util.extensions.getShortNumberString
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.setGradientBackground
import com.peldenix.gdny.util.extensions.setVideoThumbnailImage
import com.peldenix.gdny.util.extensions.toTagBySplitComma
import com.peldenix.gdny.util.getDp
import com.peldenix.gdny.util.glide.GlideUtils
import com.peldenix.gdny.ui.qna_chat.ui.newIntentForQnaAnswerChatActivity
import kotlinx.android.synthetic.main.item_module_type_learn_vod.view.*

class VodItemViewHolder(
    parent: ViewGroup,
    viewType: FeedViewType) : FeedViewHolder(parent.inflate(R.layout.item_module_type_learn_vod), viewType) {
    // Set on the first bind and never changed afterwards, because later binds store the same value
    // back.
    private var cachedPosition: Int? = null
    override fun bind(position: Int, data: Any) = with(itemView){
        val pos = cachedPosition ?: position
        (layoutParams as ViewGroup.MarginLayoutParams).let{
            // Parity picks the margin side. Cached 3 with position 6 gives 3 % 2 = 1, which takes
            // the else branch. Cached 4 with position 1 gives -3 % 2 = -1, which also takes the
            // else branch.
            if((position - pos) % 2 == 0){
                it.setMargins(getDp(1), 0, getDp(1)/2, getDp(1))
            }
            else{
                it.setMargins(getDp(1)/2, 0, getDp(1), getDp(1))
            }
        }
        cachedPosition = pos
        (data as? Board)?.apply data@ {
            GlideUtils.loadImage(iv_live_type,R.drawable.ic_search_live_vod);
            // Video thumbnail of the first attachment, otherwise the gradient background
            if(attachments?.firstOrNull()?.let { attachment -> image_background?.let{
                    it.setVideoThumbnailImage(attachment)
                }
            } == null) gradient?.let{
                image_background?.setGradientBackground(it)
            }
            text_title.text = title
            text_live_view_count.text = getShortNumberString(view_count)
            text_live_like_count.text = getShortNumberString(likes_count)
            tv_user_name.text = nickname
            // This is the Board's own position field, not the adapter position.
            tv_tag.text = this@data.position?.let {
                it.toTagBySplitComma()
            }
        }
        // Runs after the Board block on every row, so the icon loaded above ends up hidden.
        iv_live_type?.isVisible = false
        image_q?.isVisible = true
        image_a?.isVisible = true
    }
    override fun setOnClickListener(position: Int, data: Any) {
        super.setOnClickListener(position, data)
        if(data is Board) with(itemView){
            context?.let {
                // Requires the context to be a FragmentActivity; opens the chat for the board's
                // group_id and id.
                it.startActivity(
                        (it as FragmentActivity).newIntentForQnaAnswerChatActivity(
                                data.group_id, data.id))
            }
        }
    }
}
