package app.chat.room

import com.google.android.gms.tasks.OnSuccessListener
import f.a.d.g_2

class FinishMeetErrorConsumer(val callback: OnSuccessListener<Array<Float>>?) : g_2<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
        // On failure the callback still fires, with two zeros, so the caller is never left
        // waiting.
        callback?.onSuccess(Array<Float>(2) { 0.0f })
    }

}
