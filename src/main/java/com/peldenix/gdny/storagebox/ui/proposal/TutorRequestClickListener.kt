/*
 * Opens the tutor request view for the loaded study request. It uses the TUTOR_USER action ordinal
 * and the fragment's studyRequestId.
 */
package com.peldenix.gdny.storagebox.ui.proposal

import android.view.View
import com.peldenix.gdny.tutor.subview.ui.TutorSubViewAction
import com.peldenix.gdny.tutor.subview.ui.newIntentForTutorRequetViewActivity

internal class TutorRequestClickListener(private val fragment: StorageBoxLearnStudyClassListFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // -1 means no study request id has been loaded yet
        if (fragment.studyRequestId.toInt() != -1)
            // Nothing starts when the fragment is not attached to an activity.
            fragment.activity?.startActivity(
                fragment.activity!!.newIntentForTutorRequetViewActivity(
                    TutorSubViewAction.TUTOR_USER.ordinal,
                    fragment.studyRequestId
                )
            )
    }
}
