/*
 * Callback that receives an action string and the board it applies to.
 */
package app.feed.action

import com.peldenix.gdny.repository.common.model.Board

interface BoardActionCallback {
    fun onAction(action: String, board: Board?)
}
