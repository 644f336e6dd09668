/*
 * Response carrying the list of rooms in a Q&A as result.
 */
package com.peldenix.gdny.repository.qna.model

import com.peldenix.gdny.repository.common.model.Response

data class GetRoomsInQnaResponse(
    val result: List<RoomInQna>
) : Response()
