package app.chat.client.basic

import com.twilio.chat.ErrorInfo
import com.twilio.chat.StatusListener
import timber.log.Timber

/**
 * Reports the login once the existing client has taken the new token.
 */
internal class TokenUpdatedListener(private val basicClient: BasicClient) : StatusListener() {
    override fun onSuccess() {
        Timber.d("chat token updated")
        basicClient.onLoggedIn()
    }

    override fun onError(errorInfo: ErrorInfo?) {
        Timber.d("chat token error ${errorInfo?.code} : ${errorInfo?.message}")
        basicClient.loginListener?.onLoginError(errorInfo?.message ?: "")
    }
}
