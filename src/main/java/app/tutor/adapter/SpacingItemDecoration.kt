/*
 * Spaces grid items by column. position % spanCount picks the column: the first column gets right
 * spacing, the others get left spacing, and every item gets topSpacing.
 */
package app.tutor.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val horizontalSpacing: Int = 0,
                            private val extraSpacing: Int = 0,
                            private val topSpacing: Int = 0,
                            private val bottomSpacing: Int = 0,
                            private val spanCount: Int = 0): RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        val totalCount = state.itemCount
        outRect.top = topSpacing

        if (position % spanCount == 0) {
            outRect.right = horizontalSpacing
        }
        else {
            outRect.left = horizontalSpacing
        }

        // Only items before the last spanCount positions get bottomSpacing. With 5 items and
        // spanCount 2, positions 0 to 2 get it and positions 3 and 4 get 0.
        if (totalCount - spanCount >= position + 1) {
            outRect.bottom = bottomSpacing
        }
        else {
            outRect.bottom = 0
        }
    }
}
