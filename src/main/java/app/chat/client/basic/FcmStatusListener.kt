/*
 * The action name given by BasicClient prefixes both log lines. Neither outcome is retried or
 * passed on.
 */
package app.chat.client.basic

import com.twilio.chat.ErrorInfo
import com.twilio.chat.StatusListener
import timber.log.Timber

/**
 * Only logs how a push token (un)registration ended.
 */
internal class FcmStatusListener(private val action: String) : StatusListener() {
    override fun onSuccess() {
        Timber.d("$action done")
    }

    override fun onError(errorInfo: ErrorInfo?) {
        Timber.d("$action error ${errorInfo?.message}")
    }
}
