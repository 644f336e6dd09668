/*
 * bookmarked is mutable and nullable, but it defaults to false rather than null.
 */
package com.peldenix.gdny.repository.meet.domain

data class CurrentUserActions(var bookmarked: Boolean? = false)
