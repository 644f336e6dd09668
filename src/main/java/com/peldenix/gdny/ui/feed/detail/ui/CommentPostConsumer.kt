/*
 * Handles a successful comment post: it logs the response, clears the comment input field and then
 * reloads the board so the posted comment shows.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.widget.EditText
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.BoardResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

class CommentPostConsumer(private val activity: HomeFeedShowAllActivity) : Consumer<BoardResponse> {
    override fun accept(t: BoardResponse?) {
        Timber.d(t.toString())
        activity.findViewById<EditText>(R.id.edit_comment).text.clear()
        activity.loadBoard(true)
    }
}
