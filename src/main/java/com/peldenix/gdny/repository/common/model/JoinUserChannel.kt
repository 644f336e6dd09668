/*
 * Links a channel id and user id with an optional Specialist; every field defaults to null, so it
 * can be built empty.
 */
package com.peldenix.gdny.repository.common.model

import com.peldenix.gdny.repository.quest.domain.Specialist

data class JoinUserChannel(
             val channel_id: Int? = null,
             val user_id: Int? = null,
             val specialist: Specialist? = null

)
