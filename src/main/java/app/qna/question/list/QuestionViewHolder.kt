/*
 * Binds one question row: the question text, a formatted update time, a circular avatar and a
 * click handler. A null item leaves the row exactly as it was.
 */
package app.qna.question.list

import android.widget.ImageView
import android.widget.TextView
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.marketplace.model.MarketPlaceModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toDateTimeForHomeAndAlarm
import com.peldenix.gdny.util.glide.GlideApp

class QuestionViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_master_overlay_bottom_sheet_question)) {

    fun bind(item: MarketPlaceModel?,
             listener: ((model: MarketPlaceModel) -> Unit)?) = with(itemView) {
        // There is no branch for null, so a recycled row keeps the previous item's text, image and
        // listener.
        when {
            item != null -> {
                // A null body clears the question text a recycled view already showed.
                findViewById<TextView>(R.id.tv_question).text = item.body

                // updatedAt is formatted with the view's context.
                findViewById<TextView>(R.id.tv_date).text = item.updatedAt.toDateTimeForHomeAndAlarm(context)
                // The default profile drawable shows while the avatar loads, and circleCrop trims
                // the image to a circle.
                GlideApp.with(context)
                    .load(item.avatarUrl)
                    .placeholder(R.drawable.ic_userprofile_default)
                    .circleCrop()
                    .into(findViewById<ImageView>(R.id.iv_avatar))

                // The listener is replaced on every bind, so a recycled row reports its current
                // item.
                itemView.setOnClickListener(ItemClickListener(item, itemView, item, listener))
            }
        }
    }
}
