/*
 * Handles clicks on a whole board row by sending ACTION_GO_DETAIL_VIEW with the "file" type and
 * the board id, and ignores them without a handler.
 */
package app.timeline.viewholder

import android.view.View
import com.peldenix.gdny.repository.common.model.Board

internal class BoardItemClickListener(private val holder: BoardViewHolder, private val board:Board): View.OnClickListener
{
    override fun onClick(v: View?) {
        holder.actionHandler?.onAction("ACTION_GO_DETAIL_VIEW",  arrayOf("file",board.id.toString()))
    }

}
