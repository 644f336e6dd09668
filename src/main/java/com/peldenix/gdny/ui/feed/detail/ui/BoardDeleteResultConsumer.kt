/*
 * Handles a board-delete response without looking at its content. With finishOnSuccess, it returns
 * RESULT_CODE_POST_DELETE with the board id and closes the activity. Otherwise it reloads the
 * board in place.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.content.Intent
import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

class BoardDeleteResultConsumer(
    private val activity: HomeFeedShowAllActivity,
    private val boardId: Long?,
    private val finishOnSuccess: Boolean
) : Consumer<Response> {
    override fun accept(response: Response?) {
        if (finishOnSuccess) {
            // Hand the affected board id back to the caller before closing
            activity.setResult(RESULT_CODE_POST_DELETE, Intent().putExtra("BOARD_ID", boardId!!))
            activity.finish()
            activity.onBackPressed()
        } else {
            activity.loadBoard()
        }
    }
}
