/*
 * Handles a board-save response without looking at its content. With finishOnSuccess, it returns
 * result code 11 with the board id and closes the activity. Otherwise it reloads through
 * loadAnonymousBoard.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.content.Intent
import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

/**
 * Unlike BoardDeleteResultConsumer, the constructor takes finishOnSuccess before boardId.
 */
class BoardSaveResultConsumer(
    private val activity: HomeFeedShowAllActivity,
    private val finishOnSuccess: Boolean,
    private val boardId: Long?
) : Consumer<Response> {
    override fun accept(response: Response?) {
        if (finishOnSuccess) {
            // Hand the affected board id back to the caller before closing
            activity.setResult(11, Intent().putExtra("BOARD_ID", boardId!!))
            activity.finish()
            activity.onBackPressed()
        } else {
            activity.loadAnonymousBoard()
        }
    }
}
