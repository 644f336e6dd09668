/*
 * Toggles the bookmark on a first-module card. It flips isBookmarkSelected on the item and makes
 * button_bookmark match. It then reports ACTION_DEL_BOOK_MARK if the item was bookmarked, or
 * ACTION_SAVE_BOOK_MARK if it was not.
 */
package app.curate.module

import android.view.View
import app.curate.model.CurateItemViewModel
import kotlinx.android.synthetic.main.item_module_type_c_first.view.*

internal class FirstModuleBookmarkClickListener(val view: View, val holder: FirstModuleViewHolder, val item: CurateItemViewModel, val listener: CurateActionListener?, val position: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        // Same toggle order as the quarovex bookmark: model flag, then button, then a save or
        // delete action.
        if (item.isBookmarkSelected) {
            // The model changes before onAction runs, so the listener sees the item in its new
            // state.
            item.isBookmarkSelected = false
            view.button_bookmark.isChecked = item.isBookmarkSelected
            listener?.onAction("ACTION_DEL_BOOK_MARK", item)
        } else {
            item.isBookmarkSelected = true
            view.button_bookmark.isChecked = item.isBookmarkSelected
            listener?.onAction("ACTION_SAVE_BOOK_MARK", item)
        }

    }
}
