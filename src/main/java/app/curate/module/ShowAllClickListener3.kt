/*
 * Click handler for a show-all link that reports ACTION_SHOW_ALL with its item to the listener,
 * doing nothing when none is set.
 */
package app.curate.module

import android.view.View

import app.curate.model.CurateItemViewModel
import app.curate.model.CurateViewModel

internal class ShowAllClickListener3(val item: CurateItemViewModel, val view: View, val module: CurateViewModel, val listener: CurateActionListener?, val position: Int): View.OnClickListener {
    override fun onClick(v: View) {
        listener?.onAction(action = "ACTION_SHOW_ALL", item = item)
    }
}
