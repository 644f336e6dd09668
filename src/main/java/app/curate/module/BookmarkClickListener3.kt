/*
 * Click handler for a bookmark checkbox. Each tap flips the item's bookmark flag and copies the
 * new value onto the row's checkbox. It then reports ACTION_SAVE_BOOK_MARK or ACTION_DEL_BOOK_MARK
 * with the item to the optional listener.
 */
package app.curate.module

import android.view.View
import android.widget.CheckBox

import com.peldenix.talvaren.R
import app.curate.model.CurateItemViewModel
import app.curate.model.CurateViewModel

// Toggles the bookmark state of the item and reports the change to the listener
internal class BookmarkClickListener3(val item: CurateItemViewModel, val view: View, val module: CurateViewModel, val listener: CurateActionListener?, val position: Int): View.OnClickListener{
    override fun onClick(v: View) {
        if(item.isBookmarkSelected) {
            item.isBookmarkSelected = false
            // The checkbox is looked up in the row view passed at construction, not in the clicked
            // view v. It is set from the flag just changed so both agree.
            view.findViewById<CheckBox>(R.id.button_bookmark).isChecked = item.isBookmarkSelected
            listener?.onAction(action = "ACTION_DEL_BOOK_MARK", item = item)

        } else {
            item.isBookmarkSelected = true
            view.findViewById<CheckBox>(R.id.button_bookmark).isChecked = item.isBookmarkSelected
            listener?.onAction(action = "ACTION_SAVE_BOOK_MARK", item = item)

        }
    }
}
