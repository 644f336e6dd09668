/*
 * Bundles code_keys with common and concern Concern lists, all defaulting to null.
 */
package com.peldenix.gdny.repository.tutor.domain

data class ConcernSetting(
    val code_keys: List<String>? = null,
    val common: List<Concern>? = null,
    val concern: List<Concern>? = null
)
