/*
 * One item with required parent_id, id and name, while icon_url and value default to null.
 */
package com.peldenix.gdny.repository.legacy.model

data class Item (
        val parent_id: Int,
        val id: Int,
        val name: String,
        val icon_url: String? = null,
        val value: String? = null

)
