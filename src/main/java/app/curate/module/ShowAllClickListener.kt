/*
 * Reports a show-all click as ACTION_SHOW_ALL_SUB with no item and the module's curateType as the
 * only extra.
 */
package app.curate.module

import android.view.View
import app.curate.model.CurateViewModel

class ShowAllClickListener(val item: CurateViewModel, val listener: CurateActionListener?) : View.OnClickListener {
    override fun onClick(view: View?) {
        listener?.onAction(CurateActionListener.ACTION_SHOW_ALL_SUB, null, item.curateType)
    }
}
