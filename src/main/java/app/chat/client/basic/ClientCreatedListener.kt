/*
 * Ends the ChatClient.create call that BasicClient.setAccessToken starts. On success the client is
 * stored before onLoggedIn runs, because registerFcmToken returns early while chatClient is null.
 * On failure only the login listener hears of it, and chatClient stays null.
 */
package app.chat.client.basic

import com.twilio.chat.CallbackListener
import com.twilio.chat.ChatClient
import com.twilio.chat.ErrorInfo
import timber.log.Timber

/**
 * Keeps the newly created chat client, gives it the screen's listener and reports the login.
 */
internal class ClientCreatedListener(private val basicClient: BasicClient) : CallbackListener<ChatClient>() {
    override fun onSuccess(client: ChatClient) {
        Timber.d("chat client created ${client.myIdentity}")
        basicClient.chatClient = client
        basicClient.chatClientListener?.let { client.setListener(it) }
        basicClient.onLoggedIn()
    }

    override fun onError(errorInfo: ErrorInfo?) {
        Timber.d("chat client error ${errorInfo?.code} : ${errorInfo?.message}")
        basicClient.loginListener?.onLoginError(errorInfo?.message ?: "")
    }
}
