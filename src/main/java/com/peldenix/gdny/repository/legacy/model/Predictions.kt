/*
 * Describes one prediction with its text, ids, formatting and type strings, all nullable without
 * defaults.
 */
package com.peldenix.gdny.repository.legacy.model

data class Predictions( val description : String?,
                        val id : String?,
                        val place_id: String?,
                        val structured_formatting : StructuredFormatting?,
                        val types  : List<String>?)
