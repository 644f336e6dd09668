/*
 * Span lookup that gives every grid position a width of one span.
 */
package com.peldenix.gdny.post.legacy

import androidx.recyclerview.widget.GridLayoutManager

class FeedGridSpanLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return 1
    }
}
