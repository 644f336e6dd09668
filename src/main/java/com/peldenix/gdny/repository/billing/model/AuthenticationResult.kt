/*
 * Wraps the authentication entries with a total count; either field may be null.
 */
package com.peldenix.gdny.repository.billing.model

data class AuthenticationResult(val totalCount: Long?,
                           val list: List<Authentication>?
)
