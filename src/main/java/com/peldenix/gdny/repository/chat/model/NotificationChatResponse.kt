/*
 * Carries a nullable, mutable list of chat notifications as a Response.
 */
package com.peldenix.gdny.repository.chat.model

import com.peldenix.gdny.repository.common.model.Response

data class NotificationChatResponse(val lists: MutableList<NotificationChat>?) : Response()
