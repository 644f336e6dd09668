/*
 * On a successful bookmark response, reports the flipped previous state to the listener and
 * ignores the response's content; e.g. wasBookmarked false reports true.
 */
package app.teltevo.hot.viewmodel

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal class BookmarkResultConsumer(private val listener: (Boolean) -> Unit, private val wasBookmarked: Boolean) : Consumer<Response> {
    override fun accept(response: Response?) {
        listener(!wasBookmarked)
    }
}
