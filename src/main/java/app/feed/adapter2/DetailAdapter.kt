/*
 * Shows FeedViewModel entries as comment rows through app.feed.qna.CommentViewHolder, building
 * each one from the style, placement and listener given to the adapter. Every row gets the same
 * expanded flag at bind time. setData swaps the whole list, and a null list leaves it empty.
 */
package app.feed.adapter2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.board.viewmodel.QnaBoardViewModel
import app.board.viewmodel.ResultData
import app.feed.model.FeedViewModel
import app.feed.qna.CommentViewHolder

class DetailAdapter(
    private val expanded: Boolean = false,
    private val style: QnaBoardViewModel?,
    private val placement: Placement? = Placement.Inline(),
    private val listener: (ResultData) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = arrayListOf<FeedViewModel>()

    override fun getItemCount() = items.size

    /**
     * The cast holds because onCreateViewHolder only ever creates CommentViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CommentViewHolder).bindView(items[position], expanded)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CommentViewHolder(parent, style, placement, listener)

    fun setData(comments: List<FeedViewModel>?) {
        items.clear()
        comments?.let {
            items.addAll(comments)
        }
        notifyDataSetChanged()
    }

}
