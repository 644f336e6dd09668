/*
 * Binds a board as a question row showing its avatar, its body text and a creation date formatted
 * with the view's context.
 */
package app.board.feed.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.setAvatarImage
import com.peldenix.gdny.util.extensions.toDateDifferentElements

class P2pQuestionViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_profile_ask_p2p_list)) {

    fun bind(position: Int, data: Board) {
        with(itemView) {
            findViewById<ImageView>(R.id.image_profile_avatar)?.let { it.setAvatarImage(data.avatar) }
            // A null body shows as an empty string, so a recycled row never keeps the previous
            // question's text.
            findViewById<TextView>(R.id.text_question)?.let { it.text = data.body ?: "" }
            findViewById<TextView>(R.id.text_date)?.let { it.text = data.created_at.toDateDifferentElements(itemView.context) }
        }
    }
}
