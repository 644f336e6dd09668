/*
 * Holds one specialist's profile as immutable values: identity, contact, counts and profile text.
 * As a data class, it gets value-based equals, hashCode, copy and componentN functions.
 */
package com.peldenix.gdny.repository.quest.domain

/**
 * The sns list is typed List<Any>, so callers must check each element's type before use.
 */
data class Specialist(val avatar: String,
                      val bookmarks_count: Int,
                      val chat_id: String,
                      val company: String,
                      val email: String,
                      val id: Long,
                      val is_authentication: Boolean,
                      val likes_count: Int,
                      val nickname: String,
                      val position: String,
                      val slogan: String,
                      val sns: List<Any>,
                      val status: String,
                      val story: String,
                      val user_introduction: String) {
}
