/*
 * Wraps one token string, which may be null and has no default.
 */
package com.peldenix.gdny.repository.legacy.model

data class DeviceToken constructor(
    val token: String?
)
