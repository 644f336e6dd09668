/*
 * Shows the add-answer cell; bind replaces the click listener on each rebind, so a recycled cell
 * targets the current boardId.
 */
package app.curate.module2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate

class VideoResponseAddViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_module_video_response_add)) {

    fun bind(boardId: Long) {
        itemView.setOnClickListener(VideoResponseAddClickListener(this, boardId))
    }
}
