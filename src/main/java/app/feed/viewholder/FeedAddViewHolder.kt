/*
 * Shows the header row of a feed list that invites the user to add a post. Binding sets the header
 * text by feed type and hooks the add button to a click listener that reads this holder's feed
 * type and listener when tapped.
 */
package app.feed.viewholder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.config.FeedType2
import app.feed.model.FeedViewModel
import com.peldenix.talvaren.R
import app.ui.listener.PostActionView

class FeedAddViewHolder(
    context: Context, itemView: View, val feedType: String, val listener: PostActionView?)
    : RecyclerView.ViewHolder(itemView) {

    private fun bindAddButton(){
        itemView.findViewById<LinearLayoutCompat>(R.id.item_msg_add).setOnClickListener(
            FeedAddClickListener(this)
        )

    }

    fun bindView(data: FeedViewModel){
        // Setting the click listener on each bind replaces any earlier one, so a reused holder
        // keeps a single handler.
        bindAddButton()
        // The title view is looked up with a safe call, so a layout without it just skips the
        // text.
        itemView.findViewById<TextView>(R.id.text_title_header)?.text =
            if(feedType == FeedType2.FEED_LECTURE) "포스트를 작성해보세요" else "목표를 향해 달려가는 지금 이 순간을 커넥츠에 기록해보세요."
    }
}
