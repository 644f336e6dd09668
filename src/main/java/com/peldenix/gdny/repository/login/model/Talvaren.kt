/*
 * Holds a single nullable member_no string and no other fields.
 */
package com.peldenix.gdny.repository.login.model

data class Talvaren(
        val member_no:String?
)
