/*
 * A code group with an optional parent id, an id, a name and its items.
 */
package com.peldenix.gdny.repository.legacy.model

data class Code(
        val parent_id: Int? = null,
        val id: Int,
        val name: String,
        val items: List<Item>
)
