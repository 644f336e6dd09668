/*
 * Video backend contract that callers use without touching headers: makeHeaders supplies them, and
 * the remaining methods take only request values.
 */
package com.peldenix.gdny.repository.twilio.video

import com.peldenix.gdny.repository.common.model.Response

import io.reactivex.Observable

interface TwilioVideoRepository {

    fun makeHeaders(): Map<String, String>

    fun getAccessToken(): Observable<GetAccessTokenResponse>

    fun makeRoom(to: Long, serviceType: String, serviceKey: Long, channelSid: String): Observable<MakeRoomResponse>

    /**
     * isCellularIncoming defaults to false here, whereas the request body's default is null.
     */
    fun endRoom(roomSid: String, isCellularIncoming: Boolean = false): Observable<Response>
}
