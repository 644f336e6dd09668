/*
 * Passes a possibly null board id on to the fragment's board-click handler.
 */
package com.peldenix.gdny.tutor.detail.ui

internal class BoardClickHandler(private val fragment: TutorDetailFragment) : (Long?) -> Unit {

    override fun invoke(boardId: Long?) {
        fragment.onClickBoard(boardId)
    }

}
