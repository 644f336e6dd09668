/*
 * Pairs a code key and name with a nullable list of Code entries.
 */
package com.peldenix.gdny.repository.tutor.domain

data class Concern(
    val code_key: String?,
    val code_list: List<Code>?,
    val code_name: String?
)
