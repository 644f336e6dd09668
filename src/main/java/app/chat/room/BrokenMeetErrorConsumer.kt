/*
 * Failure counterpart that prints the stack trace and reports false to the completion listener.
 */
package app.chat.room

import com.google.android.gms.tasks.OnSuccessListener
import io.reactivex.functions.Consumer

internal class BrokenMeetErrorConsumer(private val completion: OnSuccessListener<Boolean>) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
        completion.onSuccess(false)
    }
}
