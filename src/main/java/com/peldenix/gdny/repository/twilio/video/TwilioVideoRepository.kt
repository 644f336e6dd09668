package com.peldenix.gdny.repository.twilio.video

import com.peldenix.gdny.repository.common.model.Response

import f.a.C

/**
 * endRoom defaults isCellularIncoming to false, so the body sends false rather than null unless
 * overridden.
 */
interface TwilioVideoRepository {

    fun makeHeaders(): Map<String, String>

    fun getAccessToken(): C<GetAccessTokenResponse>

    fun makeRoom(to: Long, serviceType: String, serviceKey: Long, channelSid: String): C<MakeRoomResponse>

    fun endRoom(roomSid: String, isCellularIncoming: Boolean = false): C<Response>
}
