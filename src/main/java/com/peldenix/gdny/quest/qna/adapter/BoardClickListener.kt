/*
 * Wraps the (Board) -> Unit callback as a click listener, passing the Board captured at bind time
 * on every tap.
 */
package com.peldenix.gdny.quest.qna.adapter

import android.view.View
import com.peldenix.gdny.repository.common.model.Board

internal class BoardClickListener(
    private val listener : (Board) -> Unit,
    private val board: Board
) : View.OnClickListener {

    override fun onClick(view: View?) { listener(board) }
}
