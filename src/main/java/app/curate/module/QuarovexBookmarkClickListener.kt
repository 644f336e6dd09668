/*
 * Toggles the bookmark on a second-module card. The item's isBookmarkSelected is flipped and
 * button_bookmark is set to match. The listener then gets ACTION_DEL_BOOK_MARK if the item was
 * bookmarked, or ACTION_SAVE_BOOK_MARK if it was not.
 */
package app.curate.module

import android.view.View
import app.curate.model.CurateItemViewModel
import kotlinx.android.synthetic.main.item_module_type_c_second.view.*

internal class QuarovexBookmarkClickListener(val itemView: View, val holder: SecondModuleViewHolder, val item: CurateItemViewModel, val listener: CurateActionListener?, val position: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        if (item.isBookmarkSelected) {
            item.isBookmarkSelected = false
            itemView.button_bookmark.isChecked = item.isBookmarkSelected
            listener?.onAction("ACTION_DEL_BOOK_MARK", item)
        } else {
            item.isBookmarkSelected = true
            itemView.button_bookmark.isChecked = item.isBookmarkSelected
            listener?.onAction("ACTION_SAVE_BOOK_MARK", item)
        }
    }
}
