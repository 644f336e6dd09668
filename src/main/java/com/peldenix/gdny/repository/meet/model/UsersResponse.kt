/*
 * Wraps a nullable list of users as a Response subtype.
 */
package com.peldenix.gdny.repository.meet.model

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.common.model.User

data class UsersResponse(
    val users: List<User>?
) : Response()
