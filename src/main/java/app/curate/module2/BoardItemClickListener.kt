/*
 * Click handler that sends only its board to onItemClick. With a null board or a null listener, a
 * tap does nothing.
 */
package app.curate.module2

import android.view.View
import app.teltevo.hot.listeners.BoardFollowListener
import com.peldenix.gdny.repository.common.model.Board

internal class BoardItemClickListener(val board: Board?, val boardClickListener: BoardFollowListener?,val position:Int,val sectionIndex: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        board?.let { boardClickListener?.onItemClick(it) }
    }
}
