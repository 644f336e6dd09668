package com.peldenix.gdny.viewmore.ui

import androidx.recyclerview.widget.GridLayoutManager

class GridSpanSizeLookup(private val fragment: ViewMoreFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // Quarovex, quest, file and class items take one span each; every other sub type takes two
        // spans.
        when(fragment.subType) {
            ViewMoreActivity.TYPE_SUB_KONWHOW -> return 1
            ViewMoreActivity.TYPE_SUB_QUEST -> return 1
            ViewMoreActivity.TYPE_SUB_FILE -> return 1
            ViewMoreActivity.TYPE_SUB_CLASS -> return 1
            else -> return 2
        }
    }
}
