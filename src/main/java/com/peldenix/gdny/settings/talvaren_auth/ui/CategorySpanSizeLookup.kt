/*
 * Makes header rows span the whole three-column category grid, while every other row takes one
 * column.
 */
package com.peldenix.gdny.settings.talvaren_auth.ui

import androidx.recyclerview.widget.GridLayoutManager
import category.ui.CategoryAdapter

class CategorySpanSizeLookup(
    private val fragment: TalvarenAuthStepOneFragment
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return fragment.categoryRecyclerAdapter.getItemViewType(position).let { type ->
            if (type == CategoryAdapter.ItemViewType.HEADER.type) {
                // This value must match the span count given to GridLayoutManager in
                // setupRecycler.
                3
            } else {
                1
            }
        }
    }
}
