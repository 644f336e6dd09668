/*
 * Delete-button handler for one comment row. Each click calls deleteListener with the review first
 * and the comment second, the same argument order that the edit handler uses.
 */
package com.peldenix.gdny.quest.board

import android.view.View
import com.peldenix.gdny.repository.common.model.Board

internal class DeleteReviewClickListener(private val comment: Board,
                                      private val role:String?,
                                      private val userId:Long?,
                                      private val editListener:(Board, Board)->Unit,
                                      private val review: Board,
                                      private val deleteListener:(Board, Board)->Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        deleteListener(review, comment)
    }
}
