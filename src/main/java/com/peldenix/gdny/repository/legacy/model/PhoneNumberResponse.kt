/*
 * Pairs a phone number with MetaData; unlike the other models, neither property is nullable.
 */
package com.peldenix.gdny.repository.legacy.model

data class PhoneNumberResponse(
        val phone_number: String,
        val meta: MetaData
)
