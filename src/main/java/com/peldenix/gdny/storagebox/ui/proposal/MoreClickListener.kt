/*
 * Opens the fragment's options dialog with a single cancel_request entry. It does nothing when the
 * fragment has no context, for example after detaching.
 */
package com.peldenix.gdny.storagebox.ui.proposal

import android.view.View
import com.peldenix.talvaren.R

internal class MoreClickListener(private val fragment: StorageBoxLearnStudyClassListFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.run {
            context?.also {
                showOptionsDialog(arrayListOf(it.getString(R.string.cancel_request)), false)
            }
        }
    }
}
