/*
 * Join error handler that prints the stack trace, then reports false so the caller knows the join
 * failed.
 */
package app.chat.room

import com.google.android.gms.tasks.OnSuccessListener
import io.reactivex.functions.Consumer

internal class JoinFailureConsumer(private val completion: OnSuccessListener<Boolean>) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
        completion.onSuccess(false)
    }

}
