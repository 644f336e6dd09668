/*
 * Gives every RecyclerView item fixed left and top offsets, and gives bottom and right offsets to
 * all items except the last unless its flag asks for them.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LastItemDecoration(
        private val leftOffset: Int = 0,
        private val rightOffset: Int = 0,
        private val topOffset: Int = 0,
        private val bottomOffset: Int = 0,
        private val lastVisibleBottom: Boolean = false,
        private val lastVisibleRight: Boolean = false
):RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val viewPosition = parent.getChildAdapterPosition(view)
        val spanSize = state.itemCount


        outRect.left = leftOffset
        outRect.top = topOffset

        // spanSize is the item count; for the last item a false flag leaves that side at zero from
        // the super call.
        if(viewPosition < spanSize-1 || lastVisibleBottom) outRect.bottom = bottomOffset
        if(viewPosition < spanSize-1 || lastVisibleRight) outRect.right = rightOffset

    }
}
