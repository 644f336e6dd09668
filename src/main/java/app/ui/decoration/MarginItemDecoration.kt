/*
 * Spaces grid items by fixed offsets, dropping the right offset in the last column and the bottom
 * offset for the last items unless the include flags are set.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MarginItemDecoration(
        private val leftOffset: Int = 0,
        private val rightOffset: Int = 0,
        private val topOffset: Int = 0,
        private val bottomOffset: Int = 0,
        private val spanCount: Int = 0,
        private val includedBottom: Boolean = false,
        private val includedRight: Boolean = false
):RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val viewPosition = parent.getChildAdapterPosition(view)
        val spanSize = state.itemCount


        outRect.left = leftOffset
        outRect.top = topOffset

        // One-based position, so that multiples of spanCount mark the last column; a spanCount of
        // zero skips the last-column check.
        val currentPosition = viewPosition + 1

        // For example, with spanCount 3, positions 3, 6 and 9 get right 0.
        if(spanCount > 0 && currentPosition % spanCount == 0 && !includedRight){
            outRect.right = 0
        }else{
            outRect.right = rightOffset
        }

        // With 10 items and spanCount 3, positions 8 to 10 exceed 7 and get no bottom offset; with
        // spanCount 0 the test never holds.
        if(spanSize - spanCount < currentPosition && !includedBottom){
            outRect.bottom = 0
        }else{
            outRect.bottom = bottomOffset
        }
    }



}
