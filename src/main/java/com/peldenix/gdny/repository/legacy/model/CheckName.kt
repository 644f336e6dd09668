/*
 * Holds the code value returned by a name check.
 */
package com.peldenix.gdny.repository.legacy.model

data class CheckName (
        val code: String?
)
