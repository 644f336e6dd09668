/*
 * Sends ACTION_SHOW_ALL_SUB with the row's curateType when tapped, if a listener is set.
 */
package app.curate.module

import android.view.View
import app.curate.model.CurateViewModel

internal class ShowAllClickListener2(val curate: CurateViewModel, val listener : CurateActionListener?) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener?.onAction("ACTION_SHOW_ALL_SUB", null, curate.curateType)
    }

}
