/*
 * Click handler that forwards its board to onItemClick tagged FeedViewType.KNOW_HOW. A null board
 * or listener makes the tap a no-op.
 */
package app.curate.module2

import android.view.View
import app.teltevo.hot.listeners.BoardClickListener
import com.peldenix.gdny.repository.common.model.Board

internal class QuaroVexClickListener(val holder: BoardViewHolder,val position:Int,val board: Board?,val listener: BoardClickListener?,val sectionIndex: Int,val itemIndex: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        board?.let { listener?.onItemClick(it, TelteVoHomeAdapter.FeedViewType.KNOW_HOW) }
    }
}
