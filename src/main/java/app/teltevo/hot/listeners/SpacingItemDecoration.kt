/*
 * RecyclerView decoration that adds a fixed pixel gap, given directly or read from a dimension
 * resource.
 */
package app.teltevo.hot.listeners

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Adds the spacing above the first item only.
class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    /**
     * Converts the resource to whole pixels for the display density, e.g. 16dp at density 2 gives
     * 32.
     */
    constructor(context: Context, resId: Int) : this(context.resources.getDimensionPixelSize(resId))

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Views being removed report NO_POSITION (-1), so they never get the gap.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = spacing
        }
    }
}
