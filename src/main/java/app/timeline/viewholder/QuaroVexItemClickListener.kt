package app.timeline.viewholder

import android.view.View
import com.peldenix.gdny.repository.common.model.Board

internal class QuaroVexItemClickListener(private val holder: QuaroVexViewHolder, private val board:Board): View.OnClickListener
{
    // Detail-view action uses the "quarovex" type with the board id; skipped when the holder has no
    // action handler.
    override fun onClick(v: View?) {
        holder.actionHandler?.let {
            it.onAction("ACTION_GO_DETAIL_VIEW",  arrayOf("quarovex",board.id.toString()))
        }
    }

}
