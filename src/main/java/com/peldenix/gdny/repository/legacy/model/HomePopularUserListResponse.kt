/*
 * Extends Response with a required, non-null list of User entries, though the list may still be
 * empty.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.common.model.User

data class HomePopularUserListResponse(
        val users: List<User>
) : Response()
