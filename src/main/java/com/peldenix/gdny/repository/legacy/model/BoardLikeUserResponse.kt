package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.common.model.User

/**
 * One page of the users who liked a board.
 */
data class BoardLikeUserResponse(val users: List<User>?) : Response()
