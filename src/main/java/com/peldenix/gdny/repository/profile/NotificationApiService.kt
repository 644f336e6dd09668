/*
 * Retrofit declarations for reading and saving the user's notification settings, each taking
 * headers built by the caller.
 */
package com.peldenix.gdny.repository.profile

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.notification.model.NotificationSettingRequest
import com.peldenix.gdny.repository.notification.model.NotificationSettingResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface NotificationApiService {

    @GET("api/gdny/v1/users/notification_settings")
    fun getNotificationSettings(@HeaderMap headers: Map<String, String>): Observable<NotificationSettingResponse>

    /**
     * Saving posts a NotificationSettingRequest body through the configured converter and answers
     * with a plain Response, not a NotificationSettingResponse.
     */
    @POST("api/gdny/v1/users/notification_settings_update")
    fun updateNotificationSettings(@HeaderMap headers: Map<String, String>, @Body body: NotificationSettingRequest): Observable<Response>


}
