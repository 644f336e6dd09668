/*
 * Success handler that logs the response and reports true to the completion listener no matter
 * what the response holds, including null.
 */
package app.chat.room

import com.google.android.gms.tasks.OnSuccessListener
import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class BrokenMeetConsumer(private val completion: OnSuccessListener<Boolean>) : Consumer<Response> {
    override fun accept(response: Response?) {
        Timber.d("brokenMeet $response")
        completion.onSuccess(true)
    }
}
