/*
 * On a successful follow response, reports the flipped previous state to the listener and ignores
 * the response's content; e.g. wasFollowing true reports false.
 */
package app.teltevo.hot.viewmodel

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal class FollowResultConsumer(private val listener: (Boolean) -> Unit, private val wasFollowing: Boolean) : Consumer<Response> {
    override fun accept(response: Response?) {
        listener(!wasFollowing)
    }
}
