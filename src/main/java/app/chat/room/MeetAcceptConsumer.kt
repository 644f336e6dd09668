/*
 * Success handler that only logs the response at debug level and changes no state.
 */
package app.chat.room

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

internal object MeetAcceptConsumer : Consumer<Response> {
    override fun accept(response: Response?) {
        Timber.d("accusseMeet $response")
    }

}
