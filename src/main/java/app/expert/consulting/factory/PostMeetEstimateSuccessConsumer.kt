/*
 * Receives the meet estimate response and ignores it; completion is signalled by the finally
 * action.
 */
package app.expert.consulting.factory

import com.peldenix.gdny.repository.common.model.Response

import io.reactivex.functions.Consumer

object PostMeetEstimateSuccessConsumer : Consumer<Response> {
    override fun accept(response: Response) {
    }
}
