/*
 * Accepts any Response, null included, and discards it without reading or storing anything.
 */
package app.feed.callbacks

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal object IgnoredResponseConsumer2 : Consumer<Response> {
    override fun accept(response: Response?) {
        // ignored
    }
}
