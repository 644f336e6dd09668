/*
 * Performs the same bookmark toggle as BookmarkClickListener2 for a QuarovexViewHolder row: it
 * inverts the item's isBookmarkSelected, writes it to button_bookmark in itemView and reports it
 * to the listener.
 */
package app.curate.module

import android.view.View
import app.curate.model.CurateItemViewModel
import kotlinx.android.synthetic.main.item_module_type_a_padding_20.view.*

class BookmarkToggleListener(val itemView: View, val holder: QuarovexViewHolder, val item:CurateItemViewModel, val listener: CurateActionListener?, val position: Int) : View.OnClickListener{
    override fun onClick(view: View?) {
       // With a null listener the flag and button are still toggled, and only the save or delete
       // action is skipped.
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
