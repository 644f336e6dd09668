/*
 * Shows FeedViewModel entries with a single row type, CommentViewHolder2, and takes no callbacks
 * or options. setData replaces the whole list and redraws it, and a null list leaves it empty.
 */
package app.feed.adapter2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feed.model.FeedViewModel
import app.feed.qna.CommentViewHolder2

class SimpleFeedAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = arrayListOf<FeedViewModel>()

    override fun getItemCount() = items.size

    /**
     * The cast holds because onCreateViewHolder only builds CommentViewHolder2.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CommentViewHolder2).bindView(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CommentViewHolder2(parent)

    fun setData(comments: List<FeedViewModel>?) {
        items.clear()
        comments?.let {
            items.addAll(comments)
        }
        notifyDataSetChanged()
    }

}
