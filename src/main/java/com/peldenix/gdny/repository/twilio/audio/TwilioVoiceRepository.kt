package com.peldenix.gdny.repository.twilio.audio

import com.peldenix.gdny.repository.common.model.Response

import f.a.C

/**
 * Every call takes the user id and token explicitly rather than reading them from shared state.
 */
interface TwilioVoiceRepository {
    fun getAccessToken(talvarenId: String, apiToken: String): C<GetAccessTokenResponse>

    fun endCallByCellularCall(talvarenId: String, apiToken: String, callSid: String): C<Response>
}
