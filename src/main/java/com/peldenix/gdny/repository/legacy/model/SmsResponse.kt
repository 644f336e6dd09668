/*
 * Holds only a required MetaData and, unlike its siblings, does not extend Response.
 */
package com.peldenix.gdny.repository.legacy.model

data class SmsResponse(
        val meta: MetaData
)
