package app.home.feed

import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import f.a.d.g_2

/**
 * Ignores the response of a file bookmark save.
 */
object FileSaveResultConsumer : g_2<BoardsResponse> {
    override fun accept(t: BoardsResponse) {

    }
}
