package com.peldenix.gdny.repository.chat

import com.peldenix.gdny.repository.chat.model.ChatAllTokenResponse
import com.peldenix.gdny.repository.chat.model.ChatChannelInfoResponse
import com.peldenix.gdny.repository.chat.model.ChatTokenResponse
import com.peldenix.gdny.repository.chat.model.NotificationChatResponse
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.notification.model.NotificationSettingResponse

import io.reactivex.Observable

/**
 * The methods take no headers; implementations supply them so callers only pass the domain values.
 */
interface ChatRepository {
    /**
     * Twilio 채널 참여자 전체 토큰 요청 API
     */
    fun getAllAccessToken() : Observable<ChatAllTokenResponse>

    /**
     * 스터디 채팅 토큰 요청 API
     */
    fun getAccessToken(): Observable<ChatTokenResponse>

    /**
     * Twilio 채널 조회 API
     */
    fun getUserChannelInfo(channelSid: String): Observable<ChatChannelInfoResponse>

    /**
     * page and perPage are passed straight through as the page number and page size of the channel
     * list.
     */
    fun fetchTotalUserChannelList(page:Long ,perPage:Int): Observable<NotificationChatResponse>

    /**
     * 참여자가 Twilio 채널에 참여합니다
     */
    fun joinChannel(channelSid: String, userId: Long): Observable<Response>

    /**
     * 참여자가 Twilio 채널을 탈퇴합니다
     */
    fun leaveChannel(channelSid: String, userId: Long): Observable<Response>

    /**
     * 글을 작성합니다
     * @param channelSid 글 작성하는 채널의 sid
     * @param userId 글 작성 하는 유저의 id
     * @param body 글작성의 내용
     */
    fun createMessage(channelSid: String, userId: Long, body: String): Observable<Response>

    /**
     * Notification Setting API
     */
    fun getNotificationSettings(): Observable<NotificationSettingResponse>

    /**
     * Notification Setting Update API
     */
    fun updateNotificationSettings(push: Boolean, vibration: Boolean, startTime: String, endTime: String): Observable<Response>

    /**
     * Exposed publicly, so callers can build the same headers the repository attaches to its own
     * requests.
     */
    fun makeHeaders(): Map<String, String>
}
