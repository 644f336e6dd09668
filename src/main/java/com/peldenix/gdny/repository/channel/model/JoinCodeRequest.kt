/*
 * Holds one join_code string, which may be null.
 */
package com.peldenix.gdny.repository.channel.model

data class JoinCodeRequest(
    val join_code: String?
)
