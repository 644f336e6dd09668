/*
 * Wraps a single Meet as the body of a meet-detail reply, on top of whatever Response carries.
 */
package com.peldenix.gdny.repository.meet.model

import com.peldenix.gdny.repository.common.model.Response

data class MeetDetailResponse(
        val meet: Meet
): Response()
