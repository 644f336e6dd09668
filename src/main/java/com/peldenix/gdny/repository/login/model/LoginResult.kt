/*
 * Login outcome with a nullable id and name but a required Token.
 */
package com.peldenix.gdny.repository.login.model

data class LoginResult(
        val id : String?,
        val name : String?,
        val token : Token
)
