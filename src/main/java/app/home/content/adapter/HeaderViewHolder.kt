/*
 * Binds the feed header row by attaching AddKnowClickListener to the add button and setting the
 * title to a fixed label constant.
 */
package app.home.content.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.config.LabelConstants
import app.feed.model.FeedViewModel
import com.peldenix.talvaren.R
import app.ui.listener.PostActionView

class HeaderViewHolder(context: Context,
                       itemView: View,
                       val event: PostActionView?) : RecyclerView.ViewHolder(itemView) {

    private fun bindAddButton() {
        itemView.findViewById<LinearLayoutCompat>(R.id.item_msg_add).setOnClickListener(AddKnowClickListener(this))
    }

    fun bindView(feedViewModel: FeedViewModel?) {
        // Rebinding replaces the previous listener rather than stacking another.
        bindAddButton()
        itemView.findViewById<TextView>(R.id.text_title_header).setText(LabelConstants.ADD_QUAROVEX_TEXT)
    }
}
