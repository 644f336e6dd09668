/*
 * Immutable value with two non-null flags: bookmarked and presence.
 */
package com.peldenix.gdny.repository.quest.domain

data class CurrentUserActions(val bookmarked: Boolean, val presence: Boolean)
