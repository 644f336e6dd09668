/*
 * Carries a nullable list of User items and extends the shared Response type.
 */
package com.peldenix.gdny.repository.channel.model

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.common.model.User

data class SearchUsersResponse(
    val users : List<User>?) : Response()
