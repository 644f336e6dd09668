/*
 * Binds a profile section that previews 15-second videos. It shows a title with the total count, a
 * show-all link, and a two-column grid of at most four boards. Each bind sets a fresh
 * GridLayoutManager and a new InnerBoardAdapter. The margin decoration is added only when
 * isItemDecoration reports none yet.
 */
package com.peldenix.gdny.mypage.qna.adapter.item.holder

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.meet.content.ContentClickListener
import app.meet.content.ContentType
import app.ui.decoration.MarginItemDecoration
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.isItemDecoration

class VideoListViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_profile_title_n_more)) {

    fun bind(boards: List<Board>?, userNickName: String, isMine: Boolean, totalCount: Long, listener: ContentClickListener?): Unit? {
        // The own profile gets the "my" string with only the count, while other profiles get the
        // nickname placed before the count.
        itemView.findViewById<TextView>(R.id.tv_title)?.text = if (isMine) itemView.context.getString(R.string.profile_my_15s_video_list, totalCount) else itemView.context.getString(R.string.profile_other_people_15s_video_list, userNickName, totalCount)
        itemView.findViewById<TextView>(R.id.tv_show_all)?.setOnClickListener { listener?.onShowAll(ContentType.Popular) }
        // The method returns Unit when the grid view exists, and null when the layout has no
        // R.id.recycler.
        return itemView.findViewById<RecyclerView>(R.id.recycler)?.let {
            it.layoutManager = GridLayoutManager(itemView.context, 2)
            // This guard keeps margins from stacking when a recycled holder is bound again.
            if (!it.isItemDecoration()) {
                val margin =  itemView.resources.getDimension(R.dimen.grid_fifteen_margin).toInt()
                it.addItemDecoration(MarginItemDecoration(margin, margin, margin, margin, 2, false, true))
            }

            val adapter = InnerBoardAdapter(listener)
            // Only the first four boards are shown as a preview
            boards?.let { list ->
                val itemCount = if (list.size > 4) list.subList(0, 4) else list
                adapter.setItems(itemCount)
            }

            it.adapter = adapter
        }
    }
}
