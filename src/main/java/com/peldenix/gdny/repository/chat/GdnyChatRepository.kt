/*
 * Implements ChatRepository by forwarding each call to ChatApiService, adding headers and wrapping
 * plain arguments into request objects. Every method calls makeHeaders as it is invoked, so the
 * headers reflect account state when the Observable is created, not when it is subscribed. No
 * caching, retrying or scheduling is added: the service's Observable is returned as is.
 */
package com.peldenix.gdny.repository.chat

import com.peldenix.gdny.repository.chat.model.ChatAllTokenResponse
import com.peldenix.gdny.repository.chat.model.ChatChannelInfoResponse
import com.peldenix.gdny.repository.chat.model.ChatTokenResponse
import com.peldenix.gdny.repository.chat.model.CreateMessageRequest
import com.peldenix.gdny.repository.chat.model.JoinChannelRequest
import com.peldenix.gdny.repository.chat.model.LeaveChannelRequest
import com.peldenix.gdny.repository.chat.model.NotificationChatResponse
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.notification.model.NotificationSetting
import com.peldenix.gdny.repository.notification.model.NotificationSettingRequest
import com.peldenix.gdny.repository.notification.model.NotificationSettingResponse
import com.peldenix.gdny.util.Account

import io.reactivex.Observable

/**
 * The interactor is used only by being passed on to Account.getHeader.
 */
class GdnyChatRepository(private val apiService: ChatApiService,
                         private val getGdnyAccountInteractor: GetGdnyAccountInteractor): ChatRepository {


    override fun getAllAccessToken(): Observable<ChatAllTokenResponse> {
        return apiService.getAllAccessToken(makeHeaders())
    }

    override fun getAccessToken(): Observable<ChatTokenResponse> {
        return apiService.getAccessToken(makeHeaders())
    }

    override fun getUserChannelInfo(channelSid: String): Observable<ChatChannelInfoResponse> {
        return apiService.getUserChannelInfo(makeHeaders(), channelSid)
    }

    /**
     * Arguments pass through unchanged; for example, (1, 20) becomes page=1 and per_page=20.
     */
    override fun fetchTotalUserChannelList(page: Long, perPage: Int): Observable<NotificationChatResponse> {
        return apiService.fetchTotalUserChannelList(makeHeaders(),page,perPage)
    }

    override fun joinChannel(channelSid: String, userId: Long): Observable<Response> {
        // The single userId becomes a one-element string list, e.g. 42L becomes ["42"], to match
        // what JoinChannelRequest takes here.
        return apiService.joinChannel(makeHeaders(), JoinChannelRequest(channelSid, listOf(userId.toString())))
    }

    override fun leaveChannel(channelSid: String, userId: Long): Observable<Response> {
        return apiService.leaveChannel(makeHeaders(), LeaveChannelRequest(channelSid, listOf(userId.toString())))
    }

    override fun createMessage(channelSid: String, userId: Long, body: String): Observable<Response> {
        // Unlike join and leave, userId stays a Long in this request.
        return apiService.createMessage(makeHeaders(), CreateMessageRequest(channelSid, userId, body))
    }

    override fun getNotificationSettings(): Observable<NotificationSettingResponse> {
        return apiService.getNotificationSettings(makeHeaders())
    }

    override fun updateNotificationSettings(push: Boolean, vibration: Boolean, startTime: String, endTime: String): Observable<Response> {
        // The four values are wrapped twice, first into NotificationSetting and then into the
        // request, and startTime and endTime are not format-checked.
        return apiService.updateNotificationSettings(makeHeaders(), NotificationSettingRequest(NotificationSetting(push, vibration, startTime, endTime)))
    }

    override fun makeHeaders(): Map<String, String> {
        // Every method in this class calls this, so changing it changes the headers of all chat
        // and notification requests.
        return Account.getHeader(getGdnyAccountInteractor)
    }
}
