/*
 * Forwards a click on a QuarovexViewHolder row to the listener's onItemClick with the view,
 * position and item.
 */
package app.curate.module

import android.view.View
import app.curate.model.CurateItemViewModel

class ItemClickListener2(val holder: QuarovexViewHolder, val item: CurateItemViewModel, val listener: CurateActionListener?, val position: Int) : View.OnClickListener{
    override fun onClick(view: View?) {
        listener?.onItemClick(view!!, position, item)
    }

}
