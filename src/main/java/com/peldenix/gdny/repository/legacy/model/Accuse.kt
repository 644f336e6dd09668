/*
 * Holds an optional report body string, null by default.
 */
package com.peldenix.gdny.repository.legacy.model

data class Accuse (
        val body: String? = null
)
