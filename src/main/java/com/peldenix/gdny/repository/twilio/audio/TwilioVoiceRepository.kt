/*
 * Twilio voice contract for fetching an access token and for reporting a cellular-call hangup.
 */
package com.peldenix.gdny.repository.twilio.audio

import com.peldenix.gdny.repository.common.model.Response

import io.reactivex.Observable

interface TwilioVoiceRepository {
    fun getAccessToken(talvarenId: String, apiToken: String): Observable<GetAccessTokenResponse>

    fun endCallByCellularCall(talvarenId: String, apiToken: String, callSid: String): Observable<Response>
}
