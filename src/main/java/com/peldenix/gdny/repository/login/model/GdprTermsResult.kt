/*
 * Describes one terms entry in which only name is non-null, so a value must be given for it.
 */
package com.peldenix.gdny.repository.login.model

data class GdprTermsResult(
    val term_no: String?,
    val link: String?,
    val require: String?,
    val name: String,
    val content: ContentList?
    )
