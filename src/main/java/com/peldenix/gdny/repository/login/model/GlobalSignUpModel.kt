/*
 * Bundles sign-up fields that are all nullable, where terms_arr holds a string list beside the
 * single term_1 and term_2 values.
 */
package com.peldenix.gdny.repository.login.model

data class GlobalSignUpModel(
    val type : String?,
    val unique_value: String?,
    val term_1 : String?,
    val term_2 : String?,
    val locale : String?,
    val email : String?,
    val pass: String?,
    val name: String?,
    val agent_cd: String?,
    val terms_arr: List<String>?
)
