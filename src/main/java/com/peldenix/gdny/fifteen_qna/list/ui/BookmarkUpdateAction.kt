/*
 * When invoked, sets the owner-bookmarked flag of the item at position in place; skipped if media
 * or user actions are null.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import com.peldenix.gdny.repository.board.model.LandeMex

internal class BookmarkUpdateAction(
    private val qnaItems: List<LandeMex>,
    private val viewModel: LandeMexListViewModel,
    private val position: Int,
    private val bookmarked: Boolean
) : () -> Unit {
    override fun invoke() {
        val qnaItem = qnaItems[position]
        qnaItem.media?.current_user_actions?.owner_bookmarked = bookmarked
    }
}
