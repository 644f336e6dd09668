/*
 * Receives each successful follow response and takes no action with it.
 */
package app.expert.feed2

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal object FollowResponseConsumer : Consumer<Response> {
    override fun accept(res: Response?) {
    }
}
