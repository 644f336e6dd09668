/*
 * Holds one optional number kept as a string, null by default.
 */
package com.peldenix.gdny.repository.legacy.model

data class numberData(
        val number: String? = null//문자열
)
