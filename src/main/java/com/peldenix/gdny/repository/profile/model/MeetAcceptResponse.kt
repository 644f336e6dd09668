/*
 * Response subtype carrying one optional UserMeet, defaulting to null.
 */
package com.peldenix.gdny.repository.profile.model

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.meet.model.UserMeet

data class MeetAcceptResponse(
    val user_meet: UserMeet? = null):Response() {

}
