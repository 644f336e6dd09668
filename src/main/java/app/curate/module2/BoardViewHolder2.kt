/*
 * Fills one board card with a cover image, a bookmark checkbox, the category, the title, a summed
 * pay amount and an attendee line. It then wires bookmark taps and card taps to listeners that
 * carry the module index and the position. The board may be null; the texts are then set to null
 * and the placeholder image shows.
 */
package app.curate.module2

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.teltevo.hot.listeners.BoardClickListener
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.util.extensions.countDday
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.setViewWidth
import com.peldenix.gdny.util.extensions.sumTotalPayAmt
import com.peldenix.gdny.util.extensions.toStringPrice
import com.peldenix.gdny.util.dp
import com.peldenix.gdny.util.glide.GlideApp

class BoardViewHolder2(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_module_type_a_half)) {

    fun bind(board: Board? = null, moduleIndex:Int, position:Int, itemCount: Int, listener: BoardClickListener?) {
        // Only lists with more than one item get the fixed 305 dp card width; with a single item
        // the layout keeps its own width.
        if (itemCount > 1) {
            itemView.findViewById<ConstraintLayout>(R.id.background_layout).setViewWidth(305.dp)
        }

        // With no cover images the URL is null and the placeholder is shown. Loaded images are
        // center-cropped and given 10 dp rounded corners.
        GlideApp.with(itemView.context)
                .load(board?.cover_images?.firstOrNull()?.url)
                .placeholder(R.drawable.ic_img_module_type_a_default)
                .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(10.dp)))
                .into(itemView.findViewById<ImageView>(R.id.image_background))

        val isBookmark = board?.current_user_actions?.bookmarked ?: false
        itemView.findViewById<CheckBox>(R.id.button_bookmark).isChecked = isBookmark
        // The listener keeps the state as of binding, so it reports the value from before the tap.
        itemView.findViewById<CheckBox>(R.id.button_bookmark).setOnClickListener(BookmarkClickListener(isBookmark, this, itemCount, board, listener, moduleIndex, position))

        itemView.findViewById<TextView>(R.id.text_sub_home1).text = board?.category_name
        itemView.findViewById<TextView>(R.id.text_sub_home_dot).visibility = View.GONE

        itemView.findViewById<TextView>(R.id.text_title).text = board?.name
        itemView.findViewById<TextView>(R.id.text_hash_tag).text = String.format(itemView.context.getString(R.string.title_qna_quest_total_price), sumTotalPayAmt(board?.cumulative_pay_amt, board?.total_pay_amt, board?.deposit).toStringPrice())

        val startedAt = board?.started_at
        val hits = itemView.findViewById<TextView>(R.id.text_hits)
        // A missing start date yields -1, so the else branch formats only user_count.
        val ddayOfStartedAt = startedAt?.countDday() ?: -1

        // At zero or above, the attendee text also carries countDday of finished_at.
        if (ddayOfStartedAt >= 0) {
            hits.text = String.format(itemView.context.getString(R.string.title_qna_quest_attend_dday), board?.user_count, board?.finished_at?.countDday())
        } else {
            hits.text = String.format(itemView.context.getString(R.string.title_qna_quest_attend), board?.user_count)
        }

        itemView.setOnClickListener(BoardItemClickListener2(this, itemCount, board, listener, moduleIndex, position))
    }
}
