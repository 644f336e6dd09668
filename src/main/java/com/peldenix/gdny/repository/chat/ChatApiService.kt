/*
 * Declares Retrofit endpoints for chat tokens, channel info and listing, joining and leaving
 * channels, posting messages and notification settings, each returning an RxJava Observable. All
 * methods except getLearnChatList take a caller-built header map first; GdnyChatRepository
 * supplies it from the stored account on every call.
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
import com.peldenix.gdny.repository.meet.model.UserMeetsResponse
import com.peldenix.gdny.repository.notification.model.NotificationSettingRequest
import com.peldenix.gdny.repository.notification.model.NotificationSettingResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface ChatApiService {

    /**
     * os_type is sent as a query parameter, "aos" unless the caller passes another value;
     * GdnyChatRepository always relies on the default.
     */
    @GET("twilio/common/totalAccessToken")
    fun getAllAccessToken(@HeaderMap headers: Map<String, String>, @Query("os_type") os_type: String = "aos"): Observable<ChatAllTokenResponse>

    /**
     * Uses the same os_type default as getAllAccessToken but yields a ChatTokenResponse.
     */
    @GET("twilio/chat/accessToken")
    fun getAccessToken(@HeaderMap headers: Map<String, String>, @Query("os_type") os_type: String = "aos"): Observable<ChatTokenResponse>

    /**
     * The sid is sent under the query key channel_sid; the Kotlin parameter name channel_sic has
     * no effect on the request.
     */
    @GET("twilio/chat/getUserChannelInfo")
    fun getUserChannelInfo(@HeaderMap headers: Map<String, String>, @Query("channel_sid") channel_sic: String): Observable<ChatChannelInfoResponse>

    /**
     * page and per_page go out as query values unchecked, so keeping them in range is the caller's
     * job.
     */
    @GET("twilio/chat/totalUserChannelList")
    fun fetchTotalUserChannelList(@HeaderMap headers: Map<String, String>, @Query("page")page: Long, @Query("per_page")perPage: Int): Observable<NotificationChatResponse>

    /**
     * The body holds a channel sid and a list of user id strings; GdnyChatRepository always sends
     * a single id.
     */
    @POST("twilio/chat/joinChannel")
    fun joinChannel(@HeaderMap headers: Map<String, String>, @Body request: JoinChannelRequest): Observable<Response>

    /**
     * Mirrors joinChannel, with a LeaveChannelRequest body.
     */
    @POST("twilio/chat/leaveChannel")
    fun leaveChannel(@HeaderMap headers: Map<String, String>, @Body request: LeaveChannelRequest): Observable<Response>

    @POST("twilio/chat/createMessage")
    fun createMessage(@HeaderMap headers: Map<String, String>, @Body request: CreateMessageRequest): Observable<Response>

    /**
     * Notification settings live under api/gdny/v1 rather than the twilio paths, yet use the same
     * header map.
     */
    @GET("api/gdny/v1/users/notification_settings")
    fun getNotificationSettings(@HeaderMap headers: Map<String, String>): Observable<NotificationSettingResponse>

    /**
     * The whole settings object is posted, and the reply is the generic Response rather than the
     * updated settings.
     */
    @POST("api/gdny/v1/users/notification_settings_update")
    fun updateNotificationSettings(@HeaderMap headers: Map<String, String>, @Body request: NotificationSettingRequest): Observable<Response>

    /**
     * @param page 페이지
     * @param per 페이지 당 개수
     */
    @GET("api/study/request/approve_chat_list")
    fun getLearnChatList(page: Long, per: Long): Observable<UserMeetsResponse>
}
