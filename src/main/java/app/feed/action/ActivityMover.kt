/*
 * Contract for opening a screen chosen by an action string and a board.
 */
package app.feed.action

import com.peldenix.gdny.repository.common.model.Board

interface ActivityMover {
    fun moveActivity(action: String, board: Board?)
}
