/*
 * Shows or hides a comment's reply list on each click, using the clicked view's tag as the open
 * flag.
 */
package app.feed.qna

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R

class ToggleReplyListener(val holder: CommentViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only a tag of exactly true counts as open, so an unset tag starts closed. Closing
        // restores the label with the count, for example the label followed by (3).
        if (view.tag == true) {
            view.tag = false
            holder.itemView.findViewById<TextView>(R.id.tv_show_reply).text = holder.itemView.context.getString(R.string.see_replies) + "(" + holder.comment?.answer_count + ")"
            holder.itemView.findViewById<RecyclerView>(R.id.recycler_reply).visibility = View.GONE
        } else {
            view.tag = true
            holder.itemView.findViewById<TextView>(R.id.tv_show_reply).text = holder.itemView.context.getString(R.string.hide_replies)
            holder.itemView.findViewById<RecyclerView>(R.id.recycler_reply).visibility = View.VISIBLE
        }
    }
}
