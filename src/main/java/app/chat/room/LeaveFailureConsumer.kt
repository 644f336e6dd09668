/*
 * Leave error handler that prints the stack trace, then reports false so the caller knows leaving
 * failed.
 */
package app.chat.room

import com.google.android.gms.tasks.OnSuccessListener
import io.reactivex.functions.Consumer

internal class LeaveFailureConsumer(private val completion: OnSuccessListener<Boolean>) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
        completion.onSuccess(false)
    }

}
