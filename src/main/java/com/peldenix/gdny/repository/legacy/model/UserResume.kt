/*
 * Pairs a required question with an optional answer, attachment and value.
 */
package com.peldenix.gdny.repository.legacy.model

data class UserResume(
    val question:String
    , val answer:String?
    , val attachment:String?
    , val value:String?
)
