package com.peldenix.gdny.repository.twilio.video

import com.peldenix.gdny.repository.common.model.Response

import f.a.C

import retrofit2.b.Body
import retrofit2.b.GET
import retrofit2.b.HeaderMap
import retrofit2.b.POST
import retrofit2.b.Query

interface TwilioVideoApiService {

    /**
     * osType defaults to "aos", so callers normally omit it.
     */
    @GET("/twilio/video/accessToken")
    fun getAccessToken(
        @HeaderMap headers: Map<String,String>,
        @Query("os_type") osType: String = "aos"
    ) : C<GetAccessTokenResponse>

    /**
     * Headers are passed per call rather than fixed on the interface.
     */
    @POST("/twilio/video/makeRoom")
    fun makeRoom(
        @HeaderMap headers: Map<String,String>,
        @Body makeRoomRequestBody: MakeRoomRequestBody
    ) : C<MakeRoomResponse>

    /**
     * Returns the base Response type because no extra fields are read.
     */
    @POST("/twilio/video/endRoom")
    fun endRoom(
        @HeaderMap headers: Map<String,String>,
        @Body endRoomRequestBody: EndRoomRequestBody
    ) : C<Response>
}
