/*
 * Click handler that opens a profile screen for the author of a board item. Unlike its sibling
 * board listeners it calls no callback; it builds an intent from the stored view's context with
 * newIntentForProfileActivity and starts it. It also takes an extra view parameter ahead of the
 * shared holder, board and callback list.
 */
package com.peldenix.gdny.quest.board

import android.view.View
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.repository.common.model.Board

internal class ProfileClickListener(private val view: View,
                                    private val holder:BoardAdapter.BoardViewHolder,
                                    private val board:Board,
                                    private val userId:Long?,
                                    private val role:String?,
                                    private val onFirstAction:(board:Board) -> Unit,
                                    private val onSecondAction:(board:Board) -> Unit,
                                    private val onThirdAction:(board:Board) -> Unit,
                                    private val editListener:(Board, Board)->Unit,
                                    private val deleteListener:(Board, Board)->Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        // It uses the context of the view passed at construction rather than the clicked view v,
        // and board.user_id selects whose profile is opened.
        view.context.startActivity(view.context.newIntentForProfileActivity(board.user_id))
    }
}
