/*
 * Holds an account id and password alongside an email address and its password.
 */
package com.peldenix.gdny.repository.login.model

data class UpdateEmailAccount(val id: String?,
                              val pw: String?,
                              val email: String?,
                              val email_pw: String?)
