/*
 * Carries three separate access tokens (chat, voice, video) in one reply and extends the shared
 * Response type.
 */
package com.peldenix.gdny.repository.chat.model

import com.peldenix.gdny.repository.common.model.Response

data class ChatAllTokenResponse(
        val chat_access_token: String,
        val voice_access_token: String,
        val video_access_token: String
) : Response()
