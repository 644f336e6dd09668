/*
 * Keeps a list of styled text ranges in step with edits to the text, with each range given by
 * start and end offsets. arrange and merge widen and join ranges of one type, and updateStyle uses
 * them to turn a style on or off over a selection. onAddedValue and onRemovedValue shift or shrink
 * only BOLD and ITALIC ranges, and assume those ranges have non-null bounds.
 */
package com.peldenix.gdny.post.md.util.extentions

import app.poll.attachment.Attribute
import app.poll.attachment.AttributeType

// Widens every range of this type that overlaps [begin, end]; adds a new range if none overlaps.
fun MutableList<Attribute>.arrange(type: AttributeType, begin: Int, end: Int) {
    // The last test catches a range that lies fully inside [begin, end].
    if (any { it.type == type && it.beginAt != null && it.endAt != null &&
            (it.beginAt!! <= begin && it.endAt!! >= begin ||
                    it.beginAt!! <= end && it.endAt!! >= end ||
                    begin <= it.beginAt!! && end >= it.endAt!!)}) {
        filter { it.type == type && it.beginAt != null && it.endAt != null }
            .forEach {
                when {
                    it.beginAt!! <= begin && it.endAt!! >= begin -> it.endAt = maxOf(it.endAt!!, end)
                    // Reached only when begin is before beginAt, so this widens the start. For
                    // example, [5,10] with 2..7 becomes [2,10].
                    it.beginAt!! <= end && it.endAt!! >= end -> it.beginAt = begin
                    begin <= it.beginAt!! && end >= it.endAt!! -> {
                        it.beginAt = begin
                        it.endAt = end
                    }
                }
            }
    } else {
        add(Attribute(type, null, begin, end))
    }
}

// Rebuilds all ranges of this type in start order so that overlapping ones are joined.
fun MutableList<Attribute>.merge(type: AttributeType) {
    // Ranges of this type with a null bound are removed below and are not added back.
    val temp = filter { it.type == type && it.beginAt != null && it.endAt != null }
        .sortedBy { it.beginAt }.map { Pair(it.beginAt!!, it.endAt!!) }
    removeAll { it.type == type }
    // Feeding ranges in start order lets each one extend the range before it. For example, [0,5]
    // then [3,8] becomes [0,8].
    temp.forEach { arrange(type, it.first, it.second) }
}

// Shifts bold and italic ranges after text was inserted between begin and end.
fun MutableList<Attribute>.onAddedValue(begin: Int, end: Int) {
    if (end <= begin) return
    filter { it.type == AttributeType.BOLD || it.type == AttributeType.ITALIC }
        .forEach {
            // For an insert at 4..7, the range [5,9] moves to [8,12], [2,6] grows to [2,9], and
            // [1,4] stays the same.
            if (it.beginAt!! >= begin) {
                it.beginAt = it.beginAt!!.plus(end - begin)
                it.endAt = it.endAt!!.plus(end - begin)
            } else if (it.beginAt!! < begin) {
                if (it.endAt!! > begin) {
                    it.endAt = it.endAt!!.plus(end - begin)
                }
            }
        }
}

// Drops or shrinks bold and italic ranges after the text between begin and end was removed.
fun MutableList<Attribute>.onRemovedValue(begin: Int, end: Int) {
    if (end <= begin) return
    // Ranges that lie fully inside the removed span are dropped first.
    removeAll {
        if (it.type == AttributeType.BOLD || it.type == AttributeType.ITALIC) {
            it.beginAt!! >= begin && it.endAt!! <= end
        } else {
            false
        }
    }
    filter { it.type == AttributeType.BOLD || it.type == AttributeType.ITALIC }
        .forEach {
            // Ranges that end at or before begin are not touched.
            if (it.endAt!! > begin) {
                when {
                    // For a removal of 4..7, [2,6] becomes [2,4], [2,9] becomes [2,6], [5,9]
                    // becomes [4,6], and [10,15] becomes [7,12].
                    it.beginAt!! < begin && it.endAt!! > begin && it.endAt!! <= end -> it.endAt = begin
                    it.beginAt!! <= begin && it.endAt!! > end -> it.endAt =
                        it.endAt!!.minus(end - begin)
                    it.beginAt!! > begin && it.beginAt!! <= end -> {
                        it.beginAt = begin
                        it.endAt = it.endAt!!.minus(end - begin)
                    }
                    it.beginAt!! > end -> {
                        it.beginAt = it.beginAt!!.minus(end - begin).run {
                            if (this < 0) 0 else this
                        }
                        it.endAt = it.endAt!!.minus(end - begin).run {
                            if (this < 0) 0 else this
                        }
                    }
                }
            }
        }
}

// Toggles the style on [begin, end]: removes or cuts an enclosing range, otherwise adds and merges.
fun MutableList<Attribute>.updateStyle(type: AttributeType, begin: Int, end: Int) {
    if (end <= begin) return

    // remove returns a non-null Boolean, so an exact match ends the chain there. Otherwise the
    // chain looks for a range that encloses the selection.
    firstOrNull { it.type == type && it.beginAt == begin && it.endAt == end }?.let { remove(it) } ?: firstOrNull { it.type == type && it.beginAt != null && it.endAt != null && it.beginAt!! <= begin && it.endAt!! >= end }?.let {
        when {
            // A selection strictly inside the range splits it in two. For example, [0,10] toggled
            // at 3..5 becomes [0,3] and [5,10].
            it.beginAt!! < begin && it.endAt!! > end -> {
                remove(it)
                add(Attribute(type, null, it.beginAt, begin))
                add(Attribute(type, null, end, it.endAt))
            }
            it.beginAt != null && it.beginAt!! == begin -> it.beginAt = end
            else -> it.endAt = begin
        }
    } ?: run {
        // If no range encloses the selection, the style is added, then ranges are joined where
        // they overlap.
        arrange(type, begin, end)
        merge(type)
    }
}
