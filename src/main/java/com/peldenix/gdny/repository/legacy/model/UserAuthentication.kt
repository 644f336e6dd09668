/*
 * Holds one authentication record whose fields are all optional and null by default, with its
 * attachments as a list of Attachment.
 */
package com.peldenix.gdny.repository.legacy.model

import chat.rocket.common.model.attachment.Attachment

data class UserAuthentication(
        val id: Long? = null,
        val category_id: Long? = null,
        val category_name: String? = null,
        val user_id: Long? = null,
        val nickname: String? = null,
        val workflow_state: String? = null,
        val attachments: List<Attachment>? = null
)
