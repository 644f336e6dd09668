/*
 * Toggles a solution row's bookmark and reports the new state with the question id under the
 * SOLUTION filter.
 */
package app.storagebox.adapter

import android.view.View

import com.peldenix.gdny.repository.storageBox.domain.Contents
import com.peldenix.gdny.util.Constants

import kotlinx.android.synthetic.main.item_storage_box_list.view.*

internal class SolutionBookmarkClickListener(private val view: View, private val holder: TelteVoQuestionViewHolder, private val contents: Contents, private val filterStatus:String): View.OnClickListener {

    override fun onClick(v: View) {
        // The check is flipped first, so the callback gets the state after the tap. Without a
        // callback, the change stays in the view.
        view.iv_bookmark.isChecked = !view.iv_bookmark.isChecked
        // The question id is converted with toLong to fit the callback's Long parameter.
        holder.bookmarkCallback?.invoke(view.iv_bookmark.isChecked, contents.questions?.id!!.toLong(), Constants.StorageBoxFilter.SOLUTION)
    }

}
