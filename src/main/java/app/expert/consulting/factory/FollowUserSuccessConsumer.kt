/*
 * Receives a successful follow response and does nothing with it.
 */
package app.expert.consulting.factory

import com.peldenix.gdny.repository.common.model.Response

import io.reactivex.functions.Consumer

object FollowUserSuccessConsumer : Consumer<Response> {
    override fun accept(response: Response) {
    }
}
