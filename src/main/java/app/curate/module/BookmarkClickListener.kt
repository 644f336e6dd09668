/*
 * Toggles an item's bookmark on click. The model flag is flipped first, then the row's bookmark
 * checkbox is set from it, and then the optional listener is told which way the flag went.
 */
package app.curate.module

import android.view.View
import android.widget.CheckBox
import com.peldenix.talvaren.R
import app.curate.model.CurateItemViewModel

internal class BookmarkClickListener(private val itemView:View, private val holder:QnaItemViewHolder, private val item: CurateItemViewModel, private val listener:CurateActionListener?, private val position:Int):View.OnClickListener{
    override fun onClick(v: View?) {
        if (item.isBookmarkSelected) {
            item.isBookmarkSelected = false
            itemView.findViewById<CheckBox>(R.id.qna_module_book_mark).isChecked = item.isBookmarkSelected
            // With no listener, the model and checkbox still change and only the report is
            // skipped. Unbookmarking sends ACTION_DEL_BOOK_MARK and bookmarking sends
            // ACTION_SAVE_BOOK_MARK.
            listener?.run {
                listener.onAction("ACTION_DEL_BOOK_MARK", item)
            }
        }else{
            item.isBookmarkSelected = true
            itemView.findViewById<CheckBox>(R.id.qna_module_book_mark).isChecked = item.isBookmarkSelected
            listener?.run {
                listener.onAction("ACTION_SAVE_BOOK_MARK", item)
            }
        }
    }
}
