package app.chat.client.basic

import android.content.Context
import com.twilio.chat.ChatClient
import com.twilio.chat.ChatClientListener
import timber.log.Timber

/**
 * Holds the app's one Twilio chat client. The client is created with the first access token it is
 * given and later tokens only refresh it; each time a token is accepted the login listener hears
 * onLoginFinished, so a screen that registered itself can join its channel.
 */
class BasicClient(private val context: Context) {

    /**
     * Login events of the chat client, heard by the chat screens.
     */
    interface ChatClientEventListener {
        fun onLoginStarted()
        fun onLoginFinished()
        fun onLoginError(errorMessage: String)
        fun onLogoutFinished()
    }

    var chatClient: ChatClient? = null
        internal set

    /**
     * The last access token given; null until the first one arrives and again after shutdown.
     */
    var twilloAccessToken: String? = null
        private set

    internal var chatClientListener: ChatClientListener? = null
    internal var loginListener: ChatClientEventListener? = null

    /**
     * True while a chat token is to be tied to the device's push token once the client is ready.
     */
    internal var registerFcmPending = false

    fun setChatClientListener(listener: ChatClientListener) {
        chatClientListener = listener
        chatClient?.setListener(listener)
    }

    fun setLoginListener(listener: ChatClientEventListener) {
        loginListener = listener
    }

    /**
     * Logs in with this token: the client made with the same token is kept, any other token gets
     * a new client (the old one is shut down).
     */
    fun setAccessToken(accessToken: String) {
        Timber.d("setAccessToken ${chatClient}")
        val client = chatClient
        if (client != null && accessToken == twilloAccessToken) {
            onLoggedIn()
            return
        }
        client?.shutdown()
        chatClient = null
        twilloAccessToken = accessToken
        loginListener?.onLoginStarted()
        ChatClient.create(context.applicationContext, accessToken, ClientCreatedListener(this))
    }

    /**
     * Same as setAccessToken, and registers the device's push token with the chat service once
     * the client is ready.
     */
    fun setAccessTokenFcm(accessToken: String) {
        registerFcmPending = true
        setAccessToken(accessToken)
    }

    /**
     * The push token the app stored under "KEY_PUSH_TOKEN" in its preferences.
     */
    internal fun fcmToken(): String? =
            context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).getString("KEY_PUSH_TOKEN", null)

    internal fun registerFcmToken() {
        if (!registerFcmPending) return
        val client = chatClient ?: return
        val token = fcmToken() ?: return
        registerFcmPending = false
        client.registerFCMToken(token, FcmStatusListener("registerFCMToken"))
    }

    /**
     * A new device push token: registered with the chat service now if the client is ready, else
     * once the client has logged in.
     */
    fun setFCMToken(token: String) {
        val client = chatClient
        if (client == null) {
            registerFcmPending = true
            return
        }
        client.registerFCMToken(token, FcmStatusListener("registerFCMToken"))
    }

    fun unregisterFcmToken() {
        val client = chatClient ?: return
        val token = fcmToken() ?: return
        client.unregisterFCMToken(token, FcmStatusListener("unregisterFCMToken"))
    }

    /**
     * Closes the client; the next access token creates a new one.
     */
    fun shutdown() {
        chatClient?.shutdown()
        chatClient = null
        twilloAccessToken = null
        registerFcmPending = false
        loginListener?.onLogoutFinished()
    }

    /**
     * Called once the chat service has accepted a token.
     */
    internal fun onLoggedIn() {
        registerFcmToken()
        loginListener?.onLoginFinished()
    }
}
