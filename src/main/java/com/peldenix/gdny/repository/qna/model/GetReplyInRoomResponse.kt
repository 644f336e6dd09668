/*
 * Reply-list response, but its result holds ChatInRoom items, not ReplyInRoom.
 */
package com.peldenix.gdny.repository.qna.model

import com.peldenix.gdny.repository.common.model.Response

data class GetReplyInRoomResponse(
    val result: List<ChatInRoom>
):Response()
