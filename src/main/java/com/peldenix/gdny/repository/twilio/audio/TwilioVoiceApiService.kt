/*
 * Retrofit endpoints for Twilio voice: a GET that fetches an access token and a POST that reports
 * a call ended by a cellular call, each authenticated through uid and access-token headers.
 */
package com.peldenix.gdny.repository.twilio.audio

import com.peldenix.gdny.repository.common.model.Response

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface TwilioVoiceApiService {
    @GET("/twilio/voice/accessToken")
    fun getAccessToken(@Header("uid") uid: String,
                       @Header("access-token") accessToken: String,
                       @Query("os_type") os_type: String = "aos"): Observable<GetAccessTokenResponse>

    @POST("/twilio/voice/voice_end_by_cellular_call_notification")
    fun endCallByCellularCall(@Header("uid") uid: String,
                              @Header("access-token") accessToken: String,
                              @Body data: EndCallByCellularCallRequest): Observable<Response>

}
