/*
 * Forwards video-room requests to TwilioVideoApiService and attaches headers built from the stored
 * account to each call. Every method returns the service's Observable unchanged, so the caller
 * decides when to subscribe and on which thread.
 */
package com.peldenix.gdny.repository.twilio.video

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.util.Account

import io.reactivex.Observable

class GdnyTwilioVideoRepository constructor(
        private val apiService: TwilioVideoApiService,
        private val getGdnyAccountInteractor: GetGdnyAccountInteractor): TwilioVideoRepository {
    /**
     * Called afresh for each request, so the headers reflect what the account interactor holds
     * when the call is made, not when the repository was built.
     */
    override fun makeHeaders(): Map<String, String> {
        return Account.getHeader(getGdnyAccountInteractor)
    }

    override fun getAccessToken(): Observable<GetAccessTokenResponse> {
        return apiService.getAccessToken(makeHeaders())
    }

    /**
     * The four arguments are packed into MakeRoomRequestBody in the order they arrive.
     */
    override fun makeRoom(id: Long, serviceType: String, userId: Long, channelSid: String): Observable<MakeRoomResponse> {
        return apiService.makeRoom(makeHeaders(), MakeRoomRequestBody(id,serviceType, userId, channelSid))
    }

    override fun endRoom(roomSid: String, end: Boolean): Observable<Response> {
        return apiService.endRoom(makeHeaders(), EndRoomRequestBody(roomSid, end))
    }
}
