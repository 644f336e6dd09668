/*
 * Implements TwilioVoiceRepository by handing each call straight to the Retrofit
 * TwilioVoiceApiService, with no caching, retry or error mapping of its own.
 */
package com.peldenix.gdny.repository.twilio.audio

import com.peldenix.gdny.repository.common.model.Response

import io.reactivex.Observable

class GdnyTwilioVoiceRepository(private val apiService: TwilioVoiceApiService) : TwilioVoiceRepository {

    /**
     * talvarenId and apiToken are passed straight through as the uid and access-token headers.
     */
    override fun getAccessToken(talvarenId: String, apiToken: String): Observable<GetAccessTokenResponse> {
        return apiService.getAccessToken(talvarenId, apiToken)
    }

    override fun endCallByCellularCall(talvarenId: String, apiToken: String, callSid: String): Observable<Response> {
        // The call SID travels as the POST body, wrapped in EndCallByCellularCallRequest, while
        // the ID and token become headers.
        return apiService.endCallByCellularCall(talvarenId, apiToken, EndCallByCellularCallRequest(callSid))
    }
}
