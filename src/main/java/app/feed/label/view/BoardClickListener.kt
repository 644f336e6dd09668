/*
 * Click handler for one board row that passes the captured Board to an optional callback, or does
 * nothing when none is set.
 */
package app.feed.label.view

import android.view.View
import com.peldenix.gdny.repository.common.model.Board

internal class BoardClickListener(private val owner: BoardViewHolder, private val board: Board,
                                  private val listener: ((Board) -> Unit)?) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener?.invoke(board)
    }
}
