/*
 * Gives each list item leftSpacing and topSpacing, and gives bottom and right spacing to every
 * item but the last, unless includeBottomEdge or includeRightEdge extends them to it. A positive
 * edgeSpacing replaces the outer left of the first item and the outer right of the last.
 */
package app.tutor.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EdgeSpacingItemDecoration(private val leftSpacing: Int = 0,
                                private val rightSpacing: Int = 0,
                                private val topSpacing: Int = 0,
                                private val bottomSpacing: Int = 0,
                                private val edgeSpacing: Int = 0,
                                private val includeBottomEdge: Boolean = false,
                                private val includeRightEdge: Boolean = false): RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        val totalCount = state.itemCount
        outRect.left = leftSpacing
        outRect.top = topSpacing

        if (position < totalCount - 1 || includeBottomEdge) {
            outRect.bottom = bottomSpacing
        }

        if (position < totalCount - 1 || includeRightEdge) {
            outRect.right = rightSpacing
        }

        // With leftSpacing 8, rightSpacing 8, edgeSpacing 16 and 3 items, the lefts are 16, 8, 8
        // and the rights are 8, 8, 16.
        if (position == 0 && edgeSpacing > 0) {
            outRect.left = edgeSpacing
        }

        if (position == totalCount - 1 && edgeSpacing > 0) {
            outRect.right = edgeSpacing
        }
    }
}
