/*
 * Immutable record with a required id and twelve nullable fields.
 */
package com.peldenix.gdny.repository.meet.model

/**
 * Every field except id is nullable, so readers must handle null for each one.
 */
data class ChatList(
        val id: Long, val avatar: String?, val name: String?,
        val nickname: String?, val talvaren_id: String?, val user_meet_id: Long?,
        val email: String?, val unread_count: Long?, val message: String?,
        val sid: String?, val service_type: String?, val meet_type: String?,
        val created_message_time: Long?
)
