/*
 * Handles a tap in the fragment's options dialog. The tapped label is looked up by its index in
 * items. Only a label equal to the cancel_request string sends a cancel call to the view model,
 * using the fragment's current studyRequestId.
 */
package com.peldenix.gdny.storagebox.ui.proposal

import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.tutor.domain.StudyRequestDelete

internal class CancelRequestDialogListener(
    private val context: Context,
    private val activity: FragmentActivity,
    private val fragment: StorageBoxLearnStudyClassListFragment,
    private val items: ArrayList<String>
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The match is on the localized label text, so items must hold exactly the strings shown
        // in the dialog, in the same order.
        when (items[which]) {
            context.getString(R.string.cancel_request) -> fragment.learnRequestListViewModel.cancelStudyRequestDataForUser(StudyRequestDelete(fragment.studyRequestId))
        }

        // Runs for every tap, whether or not a label matched, so the dialog always closes.
        dialog?.dismiss()
    }
}
