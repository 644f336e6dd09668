/*
 * Receives the file bookmark save response and discards it without effect.
 */
package app.home.feed

import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import io.reactivex.functions.Consumer

object FileSaveResultConsumer : Consumer<BoardsResponse> {
    override fun accept(t: BoardsResponse) {

    }
}
