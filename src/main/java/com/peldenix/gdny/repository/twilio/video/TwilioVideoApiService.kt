/*
 * Retrofit declarations for the video backend, each returning an RxJava Observable of the parsed
 * JSON reply. Every call takes a header map built by the caller, because no headers are fixed on
 * these methods.
 */
package com.peldenix.gdny.repository.twilio.video

import com.peldenix.gdny.repository.common.model.Response

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface TwilioVideoApiService {

    /**
     * os_type is always sent as a query parameter and is aos unless the caller passes another
     * value.
     */
    @GET("/twilio/video/accessToken")
    fun getAccessToken(
        @HeaderMap headers: Map<String,String>,
        @Query("os_type") osType: String = "aos"
    ) : Observable<GetAccessTokenResponse>

    @POST("/twilio/video/makeRoom")
    fun makeRoom(
        @HeaderMap headers: Map<String,String>,
        @Body makeRoomRequestBody: MakeRoomRequestBody
    ) : Observable<MakeRoomResponse>

    /**
     * endRoom parses into the base Response type, so no room data comes back.
     */
    @POST("/twilio/video/endRoom")
    fun endRoom(
        @HeaderMap headers: Map<String,String>,
        @Body endRoomRequestBody: EndRoomRequestBody
    ) : Observable<Response>
}
