/*
 * Holds three nullable strings as the GdprStandardResponse result, and none is checked here.
 */
package com.peldenix.gdny.repository.login.model

data class GdprStandardResult(
    val minor: String?,
    val opt: String?,
    val terms: String?
    )
