/*
 * Sends ACTION_SHOW_ALL_SUB with the row's curateType when the show-all link of a pick row is
 * tapped.
 */
package app.curate.module

import android.view.View
import app.curate.model.CurateViewModel

internal class PickShowAllClickListener(val curate: CurateViewModel, val listener: CurateActionListener?) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener?.onAction("ACTION_SHOW_ALL_SUB", null, curate.curateType)
    }
}
