/*
 * Forwards a click on a mission board item to the holder's board listener, tagging the board with
 * the MISSIONS feed type.
 */
package app.curate.module2

import android.view.View
import com.peldenix.gdny.repository.common.model.Board

internal class BoardItemClickListener3(val holder: MissionBoardViewHolder, val board: Board) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        holder.boardClickListener?.onItemClick(
            board,
            TelteVoHomeAdapter.FeedViewType.MISSIONS
        )
    }
}
