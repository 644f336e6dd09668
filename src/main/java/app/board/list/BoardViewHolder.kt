/*
 * Fills one grid cell of the board list with the thumbnail from the board's first attachment and
 * its view and like counts, and sets which overlays show for the cell's position and the
 * canShowAll flag.
 */
package app.board.list

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.util.extensions.getShortNumberString
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.setVideoThumbnailImage

class BoardViewHolder(parent: ViewGroup): RecyclerView.ViewHolder(parent.inflate(R.layout.item_15s_grid_list)) {


    /**
     * Visibility is set again on every bind because recycled cells keep whatever an earlier bind
     * set.
     */
    fun bind(position: Int, data: Board, canShowAll: Boolean) {
        with(itemView) {
            val image = findViewById<ImageView>(R.id.image_cover)
            image?.let {
                it.setVideoThumbnailImage(data?.attachments?.firstOrNull())
            }

            val viewCount = findViewById<TextView>(R.id.text_count_view)
            viewCount?.let {
                it.text = getShortNumberString(data.view_count)
            }

            val likeCount = findViewById<TextView>(R.id.text_count_like)
            likeCount?.let {
                it.text = getShortNumberString(data.likes_count)
            }

            val question = findViewById<TextView>(R.id.text_question)
            question?.let {
                it.isVisible = false
            }
            val noticeBlock = findViewById<TextView>(R.id.text_notice_block)
            noticeBlock?.let {
                it.isVisible = false
            }
            // The dim overlay follows canShowAll first, and the position switch below then
            // overrides it.
            val dimAll = findViewById<ConstraintLayout>(R.id.constraint_dim_all)
            dimAll?.let {
                it.isVisible = !canShowAll
            }
            // Example with canShowAll false: position 0 ends undimmed, position 1 is dimmed and
            // shows the notice block, and every later position is only dimmed. With canShowAll
            // true, no cell is dimmed and no notice shows.
            when(position) {
                0 -> {
                    val dimAll = findViewById<ConstraintLayout>(R.id.constraint_dim_all)
                    dimAll?.let {
                        it.isVisible = false
                    }
                }
                1 -> {
                    val noticeBlock = findViewById<TextView>(R.id.text_notice_block)
                    noticeBlock?.let {
                        it.isVisible = !canShowAll
                    }
                }
                else -> {}
            }
        }
    }
}
