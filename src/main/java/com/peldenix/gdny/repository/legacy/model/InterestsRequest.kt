/*
 * Carries the chosen interest ids as a MutableList<Long>, so whoever holds it can still add or
 * remove ids.
 */
package com.peldenix.gdny.repository.legacy.model

data class InterestsRequest (
        val interests: MutableList<Long>
)
