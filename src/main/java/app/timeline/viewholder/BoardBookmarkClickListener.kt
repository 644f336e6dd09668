/*
 * Handles clicks on a board row's bookmark checkbox by sending ACTION_BOOKMARK with the "file"
 * type, the board id and the box's checked state as text, or does nothing when the holder has no
 * action handler.
 */
package app.timeline.viewholder

import android.view.View
import android.widget.CheckBox
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board

internal class BoardBookmarkClickListener(private val itemView: View, private val holder: BoardViewHolder, private val board:Board): View.OnClickListener
{
    override fun onClick(v: View?) {
        holder.actionHandler?.let {
            // Android toggles a CheckBox before its click listener runs, so this reads the new
            // state, for example "true" right after the user ticks it.
            val checkbox = itemView.findViewById<CheckBox>(R.id.button_bookmark)
            it.onAction("ACTION_BOOKMARK",  arrayOf("file", board.id.toString(), checkbox.isChecked.toString()))
        }
    }

}
