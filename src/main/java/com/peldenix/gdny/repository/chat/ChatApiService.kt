package com.peldenix.gdny.repository.chat

import com.peldenix.gdny.repository.chat.model.ChatAllTokenResponse
import com.peldenix.gdny.repository.chat.model.ChatChannelInfoResponse
import com.peldenix.gdny.repository.chat.model.ChatTokenResponse
import com.peldenix.gdny.repository.chat.model.CreateMessageRequest
import com.peldenix.gdny.repository.chat.model.JoinChannelRequest
import com.peldenix.gdny.repository.chat.model.LeaveChannelRequest
import com.peldenix.gdny.repository.chat.model.NotificationChatResponse
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.meet.model.UserMeetsResponse
import com.peldenix.gdny.repository.notification.model.NotificationSettingRequest
import com.peldenix.gdny.repository.notification.model.NotificationSettingResponse

import f.a.C

import retrofit2.b.a_2
import retrofit2.b.e_2
import retrofit2.b.i_2
import retrofit2.b.m_2
import retrofit2.b.r

/**
 * Every endpoint except getLearnChatList takes the request headers as a map argument, so the
 * caller must supply them on each call.
 */
interface ChatApiService {

    /**
     * os_type defaults to "aos", so callers that omit it always send that value as a query
     * parameter.
     */
    @e_2("twilio/common/totalAccessToken")
    fun getAllAccessToken(@i_2 headers: Map<String, String>, @r("os_type") os_type: String = "aos"): C<ChatAllTokenResponse>

    @e_2("twilio/chat/accessToken")
    fun getAccessToken(@i_2 headers: Map<String, String>, @r("os_type") os_type: String = "aos"): C<ChatTokenResponse>

    /**
     * The Kotlin parameter is spelled channel_sic, but the query key sent is channel_sid.
     */
    @e_2("twilio/chat/getUserChannelInfo")
    fun getUserChannelInfo(@i_2 headers: Map<String, String>, @r("channel_sid") channel_sic: String): C<ChatChannelInfoResponse>

    /**
     * page is a Long while perPage is an Int; both go out as query parameters.
     */
    @e_2("twilio/chat/totalUserChannelList")
    fun fetchTotalUserChannelList(@i_2 headers: Map<String, String>, @r("page")page: Long, @r("per_page")perPage: Int): C<NotificationChatResponse>

    /**
     * joinChannel, leaveChannel and createMessage send their request objects as the body rather
     * than as query parameters.
     */
    @m_2("twilio/chat/joinChannel")
    fun joinChannel(@i_2 headers: Map<String, String>, @a_2 request: JoinChannelRequest): C<Response>

    @m_2("twilio/chat/leaveChannel")
    fun leaveChannel(@i_2 headers: Map<String, String>, @a_2 request: LeaveChannelRequest): C<Response>

    @m_2("twilio/chat/createMessage")
    fun createMessage(@i_2 headers: Map<String, String>, @a_2 request: CreateMessageRequest): C<Response>

    @e_2("api/gdny/v1/users/notification_settings")
    fun getNotificationSettings(@i_2 headers: Map<String, String>): C<NotificationSettingResponse>

    @m_2("api/gdny/v1/users/notification_settings_update")
    fun updateNotificationSettings(@i_2 headers: Map<String, String>, @a_2 request: NotificationSettingRequest): C<Response>

    /**
     * @param page 페이지
     * @param per 페이지 당 개수
     */
    @e_2("api/study/request/approve_chat_list")
    fun getLearnChatList(page: Long, per: Long): C<UserMeetsResponse>
}
