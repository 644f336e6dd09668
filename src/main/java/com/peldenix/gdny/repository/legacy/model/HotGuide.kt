/*
 * Holds an optional icon URL and text that both default to null, so HotGuide() is valid.
 */
package com.peldenix.gdny.repository.legacy.model

data class HotGuide (
        val hot_guide_icon_url : String? = null,
        val hot_guide_text : String? = null
)
