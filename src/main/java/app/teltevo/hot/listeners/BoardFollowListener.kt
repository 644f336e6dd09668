/*
 * Callbacks for opening a board item or toggling follow on it at a given position.
 */
package app.teltevo.hot.listeners

import com.peldenix.gdny.repository.common.model.Board

interface BoardFollowListener {
    fun onItemClick(item: Board)
    fun onFollowClick(item: Board, selected: Boolean, position: Int, viewType: Int)
}
