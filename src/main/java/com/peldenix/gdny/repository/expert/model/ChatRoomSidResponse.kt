/*
 * Response subtype carrying an optional sid string, null unless set.
 */
package com.peldenix.gdny.repository.expert.model

import com.peldenix.gdny.repository.common.model.Response

data class ChatRoomSidResponse (
    val sid: String? = null
) : Response()
