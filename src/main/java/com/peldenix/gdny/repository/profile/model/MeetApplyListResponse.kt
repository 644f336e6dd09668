/*
 * Wraps a list of user meets in a Response; the list defaults to null.
 */
package com.peldenix.gdny.repository.profile.model

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.meet.model.UserMeet

data class MeetApplyListResponse(
        val user_meets: List<UserMeet>? = null
) : Response()
