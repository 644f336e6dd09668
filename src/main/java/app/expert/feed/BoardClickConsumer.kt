/*
 * Rx consumer for click events that passes its captured board to the optional callback, doing
 * nothing when no callback is set.
 */
package app.expert.feed

import com.peldenix.gdny.repository.common.model.Board

internal class BoardClickConsumer internal constructor(private val holder: QnaSmallCardViewHolder, private val board: Board, private val onClick : ((Board) -> Unit)?) : io.reactivex.functions.Consumer<Unit> {

    override fun accept(t: Unit) {
        onClick?.invoke(board)
    }

}
