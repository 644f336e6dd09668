/*
 * Reports the result of a bookmark toggle. The response body is ignored and the listener gets the
 * flipped flag, so true becomes false.
 */
package app.material.pick

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

class BookmarkResponseConsumer(private val listener: (Boolean) -> Unit, private val bookmarked: Boolean) : Consumer<Response> {

    @Throws(Exception::class)
    override fun accept(res: Response) {
        listener(!bookmarked)
    }
}
