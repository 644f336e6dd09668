/*
 * Wraps a single access token as a Response subtype.
 */
package com.peldenix.gdny.repository.chat.model

import com.peldenix.gdny.repository.common.model.Response

data class ChatTokenResponse(
        val access_token: String
) : Response()
