/*
 * Header positions in searchFifteenAdapter take the grid's full spanCount and fill a whole row;
 * every other item takes one span.
 */
package com.peldenix.gdny.search.ui

import androidx.recyclerview.widget.GridLayoutManager

class SearchSpanSizeLookup(private val owner: SearchLectureFragment3): GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return when (owner.searchFifteenAdapter.isHeader(position)) {
            true -> owner.gridLayout.spanCount
            false -> 1
        }
    }
}
