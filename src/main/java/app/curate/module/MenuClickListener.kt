/*
 * Click handler for a menu row that forwards the tap to the optional listener as an item click
 * with the stored position.
 */
package app.curate.module

import android.view.View

import app.curate.model.CurateItemViewModel

internal class MenuClickListener(val holder: MenuViewHolder, val item: CurateItemViewModel, val listener: CurateActionListener?, val position: Int): View.OnClickListener{
    override fun onClick(v: View) {
        listener?.onItemClick(view = v, position = position, item = item)
    }
}
