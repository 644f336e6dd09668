/*
 * Groups nullable SecretVideo and csst lists with an optional subject_code, without defaults.
 */
package com.peldenix.gdny.repository.tutor.domain

data class MetasHome(
    val secret_video: List<SecretVideo>?,
    val subject_code: String?,
    val csst: List<String>?
)
