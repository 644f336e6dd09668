/*
 * Callback contract for reacting to a tapped Board item.
 */
package app.home.content.adapter

import com.peldenix.gdny.repository.common.model.Board

interface BoardClickListener {
    fun onClick(board: Board)
}
