/*
 * Orders boards by created_at, and null timestamps sort before any value.
 */
package app.chat.sheet

import com.peldenix.gdny.repository.common.model.Board

class BoardCreatedAtComparator : Comparator<Board> {
    override fun compare(o1: Board, o2: Board) = compareValues(o1.created_at, o2.created_at)
}
