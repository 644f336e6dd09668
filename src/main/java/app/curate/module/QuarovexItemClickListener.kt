/*
 * Forwards a tap on a second-module card to onItemClick, passing the tapped view, the bind-time
 * position and the item.
 */
package app.curate.module

import android.view.View
import app.curate.model.CurateItemViewModel

internal class QuarovexItemClickListener(val holder: SecondModuleViewHolder, val item: CurateItemViewModel, val listener: CurateActionListener?, val position: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        listener?.onItemClick(v!!, position, item)
    }
}
