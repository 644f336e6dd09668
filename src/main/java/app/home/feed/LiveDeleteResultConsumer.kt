package app.home.feed

import com.peldenix.gdny.repository.common.model.Response
import f.a.d.g_2

/**
 * Ignores the result of a live bookmark delete.
 */
object LiveDeleteResultConsumer : g_2<Response> {
    override fun accept(t: Response) {

    }
}
