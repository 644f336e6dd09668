/*
 * Pairs a nullable id with a nullable pw; either may be absent.
 */
package com.peldenix.gdny.repository.login.model

data class CheckExistingUser(
    val id: String?,
    val pw: String?
)
