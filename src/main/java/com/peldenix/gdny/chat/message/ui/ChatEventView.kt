/*
 * Bundles the chat client, channel and login callbacks into one interface whose members default to
 * empty bodies, so an implementing screen overrides only the events it needs. An implementer
 * supplies the channel and context properties and setupChannel. Calling initializeChatEventView
 * stores the context and registers the implementer with the BasicClient, after which client and
 * login events reach it. sendMessage then posts text to whichever channel is currently held and
 * reports the result through SendMessageCallback.
 */
package com.peldenix.gdny.chat.message.ui

import android.content.Context
import app.chat.client.basic.BasicClient
import com.twilio.chat.Channel
import com.twilio.chat.ChannelListener
import com.twilio.chat.ChatClient
import com.twilio.chat.ChatClientListener
import com.twilio.chat.ErrorInfo
import com.twilio.chat.Member
import com.twilio.chat.Message
import com.twilio.chat.User
import timber.log.Timber

interface ChatEventView :  BasicClient.ChatClientEventListener,
                            ChannelListener,
                            ChatClientListener {


    /**
     * Channel that sendMessage posts to; while it is null, sends are silently dropped.
     */
    var channel: Channel?

    var mContext: Context?

    fun setupChannel(channel: Channel?)

    /**
     * Must run before chat events are expected, because the implementer receives client and login
     * callbacks only after both listener registrations below.
     */
    fun initializeChatEventView(context: Context, basicClient: BasicClient) {
        mContext = context
        if(mContext != null) {
            basicClient.setChatClientListener(this)
            basicClient.setLoginListener(this)
        }
    }


    /**
     * Example: sendMessage("") returns at once. sendMessage("hi") with a null channel reaches the
     * send line, but the safe calls skip it, so nothing is sent and no error is raised.
     */
    fun sendMessage(text: String) {
        Timber.d("sendMessage : ${text} : ${channel?.messages}")
        if(text.isEmpty()) {
            return
        }
        channel?.messages?.sendMessage(Message.options().withBody(text), SendMessageCallback())
    }

    /**
     * No-op handlers from here down; override one in the implementing class to react to that
     * event.
     */
    override fun onChannelAdded(channel: Channel?) {}
    override fun onChannelSynchronizationChange(channel: Channel?) {}
    override fun onUserUnsubscribed(user: User?) {}
    override fun onTokenAboutToExpire() {}
    override fun onNotificationFailed(errorInfo: ErrorInfo?) {}
    override fun onUserUpdated(user: User?, reason: User.UpdateReason?) {}

    override fun onLogoutFinished() {}
    override fun onTypingStarted(channel: Channel?, member: Member?) {}
    override fun onTypingEnded(channel: Channel?, member: Member?) {}
    override fun onChannelUpdated(channel: Channel?, reason: Channel.UpdateReason?) {}
    override fun onNewMessageNotification(channelSid: String?, messageSid: String?, messageIndex: Long) {}

    override fun onClientSynchronization(status: ChatClient.SynchronizationStatus?) {}

    override fun onChannelJoined(channel: Channel?) {}

    override fun onLoginError(errorMessage: String) {}

    override fun onUserSubscribed(user: User?) {}

    override fun onNotificationSubscribed() {}

    override fun onChannelDeleted(channel: Channel?) {}
    override fun onTokenExpired() {}

    override fun onConnectionStateChange(connectionState: ChatClient.ConnectionState?) {}

    override fun onMessageDeleted(message: Message?) {}

    override fun onSynchronizationChanged(channel: Channel?) {}

    override fun onMemberDeleted(member: Member?) {}
    override fun onMemberAdded(member: Member?) {}
    override fun onError(errorInfo: ErrorInfo?) {}
    override fun onMessageUpdated(message: Message?, reason: Message.UpdateReason?) {}

    override fun onLoginFinished() {}

    override fun onMemberUpdated(member: Member?, reason: Member.UpdateReason?) {}
    override fun onLoginStarted() {}
    override fun onChannelInvited(channel: Channel?) {}
    override fun onMessageAdded(message: Message?) {}

    override fun onInvitedToChannelNotification(channelSid: String?) {}

    override fun onAddedToChannelNotification(channelSid: String?) {}

    override fun onRemovedFromChannelNotification(channelSid: String?) {}
}
