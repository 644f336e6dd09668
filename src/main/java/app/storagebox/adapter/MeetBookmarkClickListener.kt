/*
 * Toggles the bookmark check mark on a meet row, then reports the new state, the meet's id and the
 * MEET filter through the holder's onFilterAction callback. When that callback is null, only the
 * check mark changes.
 */
package app.storagebox.adapter

import android.view.View
import android.widget.CheckedTextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.meet.domain.Meet
import com.peldenix.gdny.repository.storageBox.domain.Contents
import com.peldenix.gdny.util.Constants

internal class MeetBookmarkClickListener(private val meet: Meet, private val view: View, private val holder: MeetStorageBoxViewHolder, private val contents: Contents,private val filterStatus: String): View.OnClickListener {

    override fun onClick(v: View?) {
        // The flip happens before the callback is invoked, so the callback receives the state
        // after the toggle.
        view.findViewById<CheckedTextView>(R.id.iv_bookmark).setChecked(!view.findViewById<CheckedTextView>(R.id.iv_bookmark)!!.isChecked)
        holder.onFilterAction?.let { action ->
            action(view.findViewById<CheckedTextView>(R.id.iv_bookmark).isChecked, meet.id, Constants.StorageBoxFilter.MEET)
        }
    }
}
