package app.feed.callbacks

import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import f.a.d.g_2

/**
 * The BoardsResponse is dropped, and nothing is posted or paged.
 */
internal object IgnoredBoardsResponseConsumer1 : g_2<BoardsResponse> {
    override fun accept(response: BoardsResponse?) {
        // ignored
    }
}
