/*
 * Forwards a click on a curate card to the listener's onItemClick with the clicked view, the bound
 * position and the item.
 */
package app.curate.module

import android.view.View
import app.curate.model.CurateItemViewModel
import app.curate.model.CurateViewModel

class CardClickListener(val item: CurateItemViewModel, val itemView: View, val viewHolder: CurateItemViewHolder
                        , val module: CurateViewModel, val listener: CurateActionListener?, val position: Int) :
View.OnClickListener{
    override fun onClick(view: View?) {
        listener?.onItemClick(view!!, position, item)
    }
}
