/*
 * Wraps one UserAuthentication as a request body.
 */
package com.peldenix.gdny.repository.legacy.model

import chat.rocket.common.model.attachment.Attachment

data class UserAuthenticationRequest(val user_authentications: UserAuthentication) {
    /**
     * Passes the id as UserAuthentication's second argument and null for the other three leading
     * arguments; attachments is passed by name.
     */
    constructor(id: Long, attachments: List<Attachment>) :
            this(UserAuthentication(null, id, null, null, null, attachments = attachments))
}
