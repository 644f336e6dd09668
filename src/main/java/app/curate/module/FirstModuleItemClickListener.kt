/*
 * Forwards a tap on a first-module card to onItemClick, passing the tapped view, the position
 * given at bind time and the item.
 */
package app.curate.module

import android.view.View
import app.curate.model.CurateItemViewModel

internal class FirstModuleItemClickListener(val holder: FirstModuleViewHolder, val item: CurateItemViewModel, val listener: CurateActionListener?, val position: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        listener?.onItemClick(v!!, position, item)
    }
}
