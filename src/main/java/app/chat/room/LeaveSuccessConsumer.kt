/*
 * Leave success handler that logs the response and reports true to the listener without inspecting
 * the response, which may be null.
 */
package app.chat.room

import com.google.android.gms.tasks.OnSuccessListener
import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class LeaveSuccessConsumer(private val completion: OnSuccessListener<Boolean>) : Consumer<Response> {
    override fun accept(response: Response?) {
        Timber.d("leaveChannel $response")
        completion.onSuccess(true)
    }
}
