/*
 * Wraps a nullable list of ProfileTalvarenHome entries in the common Response type.
 */
package com.peldenix.gdny.repository.profile.model

import com.peldenix.gdny.repository.common.model.Response

data class ProfileTalvarenHomeResponse(
    val feeds : MutableList<ProfileTalvarenHome>?
) : Response()
