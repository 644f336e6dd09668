/*
 * Holds a user's Int id, nickname and avatar as immutable data-class values.
 */
package com.peldenix.gdny.repository.quest.domain

data class User(
        val avatar: String,
        val id: Int,
        val nickname: String) {
}
