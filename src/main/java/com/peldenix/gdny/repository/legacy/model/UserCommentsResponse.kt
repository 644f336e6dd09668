/*
 * Carries a possibly null list of comments as a Response subclass.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class UserCommentsResponse(val comments :List<UserComment>?) : Response()
