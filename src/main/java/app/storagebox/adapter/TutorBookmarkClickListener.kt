/*
 * Toggles the bookmark check mark on a tutor row, then passes the new state, the study class id
 * and the TUTOR filter to the holder's bookmarkListener. When bookmarkListener is null, the press
 * only flips the check mark.
 */
package app.storagebox.adapter

import android.view.View
import android.widget.CheckedTextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.storageBox.domain.Contents
import com.peldenix.gdny.repository.storageBox.domain.StudyClass
import com.peldenix.gdny.util.Constants

internal class TutorBookmarkClickListener(private val studyClass: StudyClass, private val view: View, private val holder: TutorViewHolder, private val contents: Contents, private val filterStatus: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The state is inverted before the listener runs, so a checked box reports false.
        view.findViewById<CheckedTextView>(R.id.iv_bookmark).setChecked(!view.findViewById<CheckedTextView>(R.id.iv_bookmark)!!.isChecked)
        holder.bookmarkListener?.let { listener ->
            listener(view.findViewById<CheckedTextView>(R.id.iv_bookmark).isChecked, studyClass.id, Constants.StorageBoxFilter.TUTOR)
        }
    }
}
