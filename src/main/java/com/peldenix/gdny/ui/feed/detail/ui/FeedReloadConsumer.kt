/*
 * Rx consumer that ignores the BoardResponse and makes the activity reload the board after the
 * call succeeds.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import com.peldenix.gdny.repository.legacy.model.BoardResponse
import io.reactivex.functions.Consumer

class FeedReloadConsumer constructor(private val activity: HomeFeedShowAllActivity) : Consumer<BoardResponse> {
    override fun accept(t: BoardResponse?) {
        activity.loadBoard()
    }
}
