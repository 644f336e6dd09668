package app.home.feed

import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import f.a.d.g_2

/**
 * Ignores the response of a file bookmark delete.
 */
object FileDeleteResultConsumer : g_2<BoardsResponse> {
    override fun accept(t: BoardsResponse) {

    }
}
