/*
 * Adds spacing to RecyclerView rows by board view type. B1 and A1 rows get 20 on both sides, with
 * 50 and 30 above respectively. A3 and A4 rows get only 50 above. All amounts go through getDp,
 * and every other type gets no spacing.
 */
package com.peldenix.gdny.material.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.feed.adapter3.BoardViewType
import com.peldenix.gdny.util.getDp

class SpacingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The base call zeroes outRect, so any row not matched below ends up with no offsets.
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition = parent.getChildAdapterPosition(view)

        parent.adapter?.let { adapter ->
            val viewType = adapter.getItemViewType(itemPosition)
            // The adapter's raw view type at this child's position is mapped to a BoardViewType; a
            // null result skips the when entirely.
            val boardViewType = BoardViewType.get(viewType)
            boardViewType?.let {
                when (boardViewType) {
                    BoardViewType.B1 -> {
                        with(outRect) {
                            left = getDp(20)
                            right = getDp(20)
                            top = getDp(50)
                        }
                    }
                    BoardViewType.A1 -> {
                        with(outRect) {
                            left = getDp(20)
                            right = getDp(20)
                            top = getDp(30)
                        }
                    }
                    // These types only gain top space, so their sides stay at zero from the base
                    // call.
                    BoardViewType.A4, BoardViewType.A3 -> {
                        outRect.top = getDp(50)
                    }

                    else -> {
                        //do-nothing
                    }
                }
            }
        }
    }
}
