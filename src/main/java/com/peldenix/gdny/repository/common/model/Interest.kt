/*
 * Models an interest that can hold child interests in items, with secondary constructors that fill
 * in defaults for the fields they omit.
 */
package com.peldenix.gdny.repository.common.model

data class Interest(
        val parent_id: Long?,
        val id: Long,
        val name : String,
        var interest: Boolean?,
        val channel_counts: Long?,
        val icon_url : String?,
        val items : List<Interest>?,
        val use_photo_qna : Boolean?

) {
    /**
     * Top-level form: parent_id and items are null. Every secondary constructor sets use_photo_qna
     * to false.
     */
    constructor(id: Long, name : String, interest: Boolean?, channel_counts: Long?, icon_url : String?) : this(null, id, name, interest, channel_counts, icon_url, null, false)
    constructor(parent_id : Long?, id: Long, name : String, interest: Boolean?, channel_counts: Long?, icon_url : String?, items : List<Interest>?) : this(parent_id, id, name, interest, channel_counts, icon_url, items, false)
    /**
     * The minimal form leaves interest, channel_counts, icon_url and items null.
     */
    constructor(parent_id : Long?, id: Long, name : String) : this(parent_id, id, name, null, null, null, null, false)
}

/**
 * A null interest flag is treated as not interesting.
 */
fun Interest.isInteresting() = interest ?: false
