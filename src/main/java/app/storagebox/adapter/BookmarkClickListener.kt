/*
 * Toggles the bookmark check box on click and reports the new checked state, the board id and the
 * QNA filter through the holder's bookmark callback.
 */
package app.storagebox.adapter

import android.view.View
import android.widget.CheckedTextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.storageBox.domain.Contents
import com.peldenix.gdny.util.Constants

internal class BookmarkClickListener(
    val view: View,
    val holder: QnaBoardViewHolder,
    val contents: Contents,
    val filterStatus: String
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The box is flipped first, so the callback gets the state after the toggle; a null board
        // or id throws.
        view.findViewById<CheckedTextView>(R.id.iv_bookmark)
            .isChecked = view.findViewById<CheckedTextView>(R.id.iv_bookmark).isChecked.not()
        holder.bookmarkCallback?.invoke(
            view.findViewById<CheckedTextView>(R.id.iv_bookmark).isChecked,
            contents.board!!.id!!,
            Constants.StorageBoxFilter.QNA
        )
    }
}
