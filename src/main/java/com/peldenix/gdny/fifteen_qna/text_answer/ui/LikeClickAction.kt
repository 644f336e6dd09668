/*
 * Adds a like for the current board, then plays the like animation with the view model's like
 * count, using 0 when the count is null.
 */
package com.peldenix.gdny.fifteen_qna.text_answer.ui

import android.widget.FrameLayout
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.playFifteenLikeAnimation

internal class LikeClickAction(private val parent: LikeClickHandler) : () -> Unit {
    override fun invoke() {
        parent.activity.viewModel.addLikeCount(parent.activity.boardId)
        // The count is read after addLikeCount returns, so the animation gets whatever value the
        // view model holds at that moment.
        parent.activity.findViewById<FrameLayout>(R.id.view_animation_like).playFifteenLikeAnimation(parent.activity.viewModel.likeCount.value ?: 0)
    }
}
