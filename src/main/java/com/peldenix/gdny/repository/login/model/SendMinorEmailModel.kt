/*
 * Carries one nullable email string as an immutable data-class value.
 */
package com.peldenix.gdny.repository.login.model

data class SendMinorEmailModel(val email : String?)
