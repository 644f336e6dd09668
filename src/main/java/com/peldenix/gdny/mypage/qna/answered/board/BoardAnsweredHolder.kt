/*
 * Renders one profile section made of a title, a "show all" link and a short vertical list of
 * answered Board entries. bind fills the title according to isMine, and routes the link and every
 * row to the shared ContentClickListener under the ContentType.Photos tag. It then gives the
 * recycler a fresh BoardAnsweredAdapter holding a capped copy of the list.
 */
package com.peldenix.gdny.mypage.qna.answered.board

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.util.extensions.addTalvarenSmallFeedItemDecoration
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.isItemDecoration
import app.meet.content.ContentClickListener
import app.meet.content.ContentType
import app.feed.label.view.BoardViewHolder
import kotlinx.android.synthetic.main.item_profile_title_n_more.view.*

class BoardAnsweredHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_profile_title_n_more)) {


    // Returns null only when the inflated layout has no recycler view, because the result is
    // whatever recycler?.run yields.
    fun bind(list: List<Board>?, userNickName:String, isMine: Boolean, userId: Long, listener: ContentClickListener?): Unit? {
        return with(itemView) {
            tv_title?.text = if (isMine) {
                context.getString(R.string.ask_my_answered_qna_list, userId)
            } else {
                context.getString(R.string.ask_your_answered_qna_list, userNickName, userId)
            }

            tv_show_all?.setOnClickListener {
                listener?.onShowAll(ContentType.Photos)
            }

            val clickHandler: (Board) -> Unit = {
                listener?.onItemClick(it, ContentType.Photos)
            }

            // Only the first four entries are shown; the rest is reachable through "show all".
            recycler?.run {
                layoutManager = LinearLayoutManager(itemView.context)
                // A new adapter is built on each bind, so a recycled holder drops its previous
                // rows, and a null list leaves the adapter empty. Example: seven boards give
                // subList(0, 4) and four rows, while three boards are passed through unchanged.
                adapter = BoardAnsweredAdapter(clickHandler).also {
                    list?.let { list ->
                        it.setItems(if (list.size > 4) list.subList(0, 4) else list)
                    }
                }

                // The check stops repeated binds of the same recycler from stacking a second
                // decoration on it.
                if (!isItemDecoration()) {
                    addTalvarenSmallFeedItemDecoration()
                }
            }
        }

    }

    class BoardAnsweredAdapter(val listener: (Board) -> Unit) : RecyclerView.Adapter<BoardViewHolder>() {

        private val items: MutableList<Board> = arrayListOf()

        override fun getItemCount(): Int = items.size

        /**
         * Copies the elements into its own list, so a subList view handed in is not kept, and the
         * full refresh redraws every row.
         */
        fun setItems(newItems: List<Board>) {
            items.clear()
            items.addAll(newItems)
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: BoardViewHolder, position: Int) {
            holder.bind(items[position], listener)
        }

        /**
         * viewType is ignored because every row uses the same holder class.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardViewHolder {
            return BoardViewHolder(parent)
        }
    }
}
