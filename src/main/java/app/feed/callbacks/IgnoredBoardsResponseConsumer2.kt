/*
 * Accepts a BoardsResponse, null included, and does nothing with it, so the result is dropped.
 */
package app.feed.callbacks

import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import io.reactivex.functions.Consumer

internal object IgnoredBoardsResponseConsumer2 : Consumer<BoardsResponse> {
    override fun accept(response: BoardsResponse?) {
        // ignored
    }
}
