/*
 * Adds a fixed right margin to each RecyclerView child, set in pixels or from a dimension
 * resource.
 */
package app.curate.module

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class ItemMarginDecoration : RecyclerView.ItemDecoration {
    private val margin: Int

    constructor(pixel: Int) {
        margin = pixel
    }

    /**
     * Resolves the dimension resource to whole pixels and passes it to the pixel constructor.
     */
    constructor(context: Context, @DimenRes resId: Int) : this(context.resources.getDimensionPixelSize(resId)) {}


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = margin
    }}
