/*
 * Handles clicks on a board row's bookmark checkbox in the quarovex list by sending
 * ACTION_BOOKMARK with the "quarovex" type, the board id and the toggled checked state, or does
 * nothing without a handler.
 */
package app.timeline.viewholder

import android.view.View
import android.widget.CheckBox
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board

internal class QuaroVexBookmarkClickListener(private val itemView: View, private val holder: QuaroVexViewHolder, private val board:Board): View.OnClickListener
{
    override fun onClick(v: View?) {
        holder.actionHandler?.let {
            val checkbox = itemView.findViewById<CheckBox>(R.id.button_bookmark)
            it.onAction("ACTION_BOOKMARK",  arrayOf("quarovex", board.id.toString(), checkbox.isChecked.toString()))
        }
    }

}
