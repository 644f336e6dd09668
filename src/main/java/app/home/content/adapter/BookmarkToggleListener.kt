/*
 * Toggles a Q&A item's bookmark flag, copies it onto the row's checkbox, then sends a delete or
 * save bookmark action carrying the item id.
 */
package app.home.content.adapter

import android.view.View
import android.widget.CheckBox
import app.curate.model.CurateItemViewModel
import com.peldenix.talvaren.R

class BookmarkToggleListener(
        private val view: View,
        private val holder: QnaViewHolder,
        private val qna: CurateItemViewModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The model flag, not the checkbox, picks the direction; the checkbox is then overwritten
        // from the model.
        if(qna.isBookmarkSelected) {
            qna.isBookmarkSelected = false
            view.findViewById<CheckBox>(R.id.qna_module_book_mark).isChecked = qna.isBookmarkSelected
            holder.event?.onAction("ACTION_DEL_BOOK_MARK", arrayOf(qna.id.toString()))
        } else {
            qna.isBookmarkSelected = true
            view.findViewById<CheckBox>(R.id.qna_module_book_mark).isChecked = qna.isBookmarkSelected
            holder.event?.onAction("ACTION_SAVE_BOOK_MARK", arrayOf(qna.id.toString()))
        }
    }
}
