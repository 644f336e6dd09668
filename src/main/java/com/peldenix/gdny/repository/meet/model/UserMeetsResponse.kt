/*
 * Holds the list of a user's meets from the server; the list may be null, so callers must handle
 * null as well as empty.
 */
package com.peldenix.gdny.repository.meet.model

import com.peldenix.gdny.repository.common.model.Response

class UserMeetsResponse(val user_meets : List<UserMeet>?) : Response()
