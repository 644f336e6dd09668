/*
 * Extends FollowingLoadConsumer with an ok text and an error text, and passes on optional fail and
 * success callbacks that do nothing by default; onSuccess logs okText and then calls the inherited
 * success().
 */
package unnamed

import android.content.Context
import com.twilio.chat.ErrorInfo
import timber.log.Timber

class ToastStatusListener(context:Context, val okText:String,
                          val errorText:String,
                          fail:(info: ErrorInfo) -> Unit = {},
                          success:() -> Unit = {}): FollowingLoadConsumer(context, failFunc = fail, successFunc = success) {
    override fun onSuccess() {
        Timber.d("ToastStatusListener onSuccess "+okText)
        success()
    }
}
