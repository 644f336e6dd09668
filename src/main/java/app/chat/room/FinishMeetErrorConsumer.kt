/*
 * Prints the stack trace of a failed meet finish, then hands the optional callback two zero
 * floats.
 */
package app.chat.room

import com.google.android.gms.tasks.OnSuccessListener
import io.reactivex.functions.Consumer

class FinishMeetErrorConsumer(val callback: OnSuccessListener<Array<Float>>?) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
        callback?.onSuccess(Array<Float>(2) { 0.0f })
    }

}
