/*
 * Wraps a list of chat entries as the result of a Response.
 */
package com.peldenix.gdny.repository.qna.model

import com.peldenix.gdny.repository.common.model.Response

data class GetChatInRoomResponse (
    val result: List<ChatInRoom>
): Response()
