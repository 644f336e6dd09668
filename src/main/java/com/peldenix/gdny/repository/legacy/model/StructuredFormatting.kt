/*
 * Pairs two nullable strings, main_text and secondary_text, with no added behavior.
 */
package com.peldenix.gdny.repository.legacy.model

data class StructuredFormatting(
        val main_text:String?,
        val secondary_text:String?
) {
}
