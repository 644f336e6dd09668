/*
 * Adds grid spacing only to RecyclerView items whose adapter view type is 5; every other view type
 * keeps zero offsets. Each type-5 item gets topMargin above it and side insets that alternate by
 * column. It also gets bottomMargin below, except when it falls within the last spanCount adapter
 * positions and includeBottomEdge is false.
 */
package app.library.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.util.getDp
import timber.log.Timber

class GridSpacingDecoration(
        private val leftMargin: Int=0,
        private val rightMargin: Int=0,
        private val topMargin: Int=0,
        private val bottomMargin: Int=0,
        private val spanCount: Int = 0,
        private val includeBottomEdge: Boolean = false,
        private val includeTopEdge: Boolean = false
) : RecyclerView.ItemDecoration() {

    private var firstPosition: Int = -1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        val count = state.itemCount

        val itemViewType = parent.adapter?.getItemViewType(position)

        // only items of view type 5 get grid spacing
        if (itemViewType == 5 ) {

            if(firstPosition == -1)
                firstPosition = position

            outRect.top = topMargin

            // Column parity is counted from firstPosition. With spanCount 2 and firstPosition 3,
            // position 3 gives 7 % 2 = 1, so it gets left getDp(20) and right getDp(5). Position 4
            // gives 8 % 2 = 0, so it gets left getDp(5) and right getDp(20).
            if ((firstPosition + position + 1) % spanCount != 0) {
                Timber.d("position=${position}")
                outRect.left = getDp(20)
                outRect.right = getDp(5)
            } else {
                outRect.left = getDp(5)
                outRect.right = getDp(20)
            }
            if (count - spanCount < position + 1 && !includeBottomEdge) {
                outRect.bottom = 0
            } else {
                outRect.bottom = bottomMargin
            }
        }
    }

}
