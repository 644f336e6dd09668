/*
 * Bundles sign-in request fields as nullable strings that are compared by value as a data class.
 */
package com.peldenix.gdny.repository.login.model

data class GlobalSignInModel(
    val email : String?,
    val pw : String?,
    val device_type : String?,
    val site_cd : String?,
    val app_type : String?
)
