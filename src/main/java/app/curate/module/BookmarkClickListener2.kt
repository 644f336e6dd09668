/*
 * Toggles an item's bookmark flag when its bookmark button is clicked, shows the new state on the
 * button, then tells the listener to save or delete the bookmark.
 */
package app.curate.module

import android.view.View
import app.curate.model.CurateItemViewModel
import app.curate.model.CurateViewModel
import kotlinx.android.synthetic.main.item_module_type_a_padding_20.view.*

class BookmarkClickListener2(val item:CurateItemViewModel, val itemView: View, val viewHolder: CurateItemViewHolder
                            , val module: CurateViewModel, val listener: CurateActionListener?, val position: Int) :
    View.OnClickListener{
    override fun onClick(view: View?) {
                // The flag is flipped before the button and listener are updated, so clicks
                // alternate: a selected item sends ACTION_DEL_BOOK_MARK and an unselected one
                // sends ACTION_SAVE_BOOK_MARK.
                if (item.isBookmarkSelected) {
            item.isBookmarkSelected = false
            with(itemView) {
                button_bookmark.setChecked(item.isBookmarkSelected)
            }
            listener?.onAction(CurateActionListener.ACTION_DEL_BOOK_MARK, item)
        } else {
            item.isBookmarkSelected = true
            with(itemView) {
                button_bookmark.setChecked(item.isBookmarkSelected)
            }
            listener?.onAction(CurateActionListener.ACTION_SAVE_BOOK_MARK, item)
        }
    }

}
