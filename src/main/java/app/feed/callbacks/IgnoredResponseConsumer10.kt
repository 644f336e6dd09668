package app.feed.callbacks

import com.peldenix.gdny.repository.common.model.Response
import f.a.d.g_2

/**
 * The response is dropped; only the request's side effect matters.
 */
internal object IgnoredResponseConsumer10 : g_2<Response> {
    override fun accept(response: Response?) {
        // ignored
    }
}
