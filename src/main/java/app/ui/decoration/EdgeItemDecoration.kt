/*
 * Pads every RecyclerView item by the same four offsets and adds extra space to the first item's
 * top and left and the last item's right and bottom.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EdgeItemDecoration(
        private val leftOffset: Int = 0,
        private val rightOffset: Int = 0,
        private val topOffset: Int = 0,
        private val bottomOffset: Int = 0,
        private val firstLeftOffset: Int = 0,
        private val lastRightOffset: Int = 0,
        private val firstTopOffset: Int = 0,
        private val lastBottomOffset: Int = 0
):RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        outRect.left = leftOffset
        outRect.right = rightOffset
        outRect.top = topOffset
        outRect.bottom = bottomOffset

        // This is the adapter position; a list of one item is both first and last and gets all
        // four extras, e.g. top = topOffset + firstTopOffset.
        val position = parent.getChildAdapterPosition(view)

        if(position == 0){
            outRect.top += firstTopOffset
            outRect.left += firstLeftOffset
        }

        if(position == (state.itemCount -1)){
            outRect.right += lastRightOffset
            outRect.bottom += lastBottomOffset
        }

    }

}
