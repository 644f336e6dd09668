/*
 * Groups a place's address, phone number, name, formatting and geometry; each field is nullable,
 * none defaults.
 */
package com.peldenix.gdny.repository.legacy.model

data class PlaceDetail (val formatted_address: String?,
                        val formatted_phone_number: String?,
                        val name: String?,
                        val structured_formatting: StructuredFormatting?,
                        val geometry : Geometry?)
