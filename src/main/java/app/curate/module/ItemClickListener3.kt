/*
 * Click handler that forwards a tap to the optional listener as an item click, with the clicked
 * view, stored position and item.
 */
package app.curate.module

import android.view.View

import app.curate.model.CurateItemViewModel
import app.curate.model.CurateViewModel

internal class ItemClickListener3(val item: CurateItemViewModel, val view: View, val module: CurateViewModel, val listener: CurateActionListener?, val position: Int): View.OnClickListener{
    override fun onClick(v: View) {
        listener?.onItemClick(view = v, position = position, item = item)
    }
}
