/*
 * Holds one nullable valid_key; inside this package the name shadows kotlin.Result.
 */
package com.peldenix.gdny.repository.login.model

data class Result(
        val valid_key : String?
)
