/*
 * Groups a pick's id, owner, category, title, description, cover, timestamp, type and tags with
 * its Channel items.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Channel

/**
 * Every property is nullable and defaults to null, so an empty Picks() is valid.
 */
data class Picks(val id: Long? = null, val user_id: Long? = null, val category_id: Long? = null,
                 val title: String? = null, val description: String? = null,
                 val cover: CoverURL? = null, val updated_at: Long? = null,
                 val pick_type: String? = null, val tag_list: String? = null,
                 val items: MutableList<Channel>? = null)
