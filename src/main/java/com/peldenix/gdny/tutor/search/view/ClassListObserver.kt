/*
 * Turns class-request responses into dialogs: an ok status with an insert id gives a success
 * dialog, and an ok status without one gives the failure dialog through ifNull.
 */
package com.peldenix.gdny.tutor.search.view

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.tutor.model.ClassListResponse
import com.peldenix.gdny.storagebox.ui.proposal.newIntentForStorageBoxLearnStudyClassListActivity
import com.peldenix.gdny.util.extensions.ifNull

class ClassListObserver(val fragment: SearchWebFragment) : Observer<ClassListResponse> {
    override fun onChanged(response: ClassListResponse) {
        // Any other status falls through silently and shows no dialog.
        if (response.meta.status == "ok") {
            response.request_insert_id?.let { tutorRequestId ->
                TutorRequestSuccessDialogFragment.newInstance().apply {
                    // Confirming the success dialog opens the storage-box class list for the new
                    // request id, then leaves this screen.
                    setCallBack {
                        fragment.startActivity(fragment.context?.let {
                            it.newIntentForStorageBoxLearnStudyClassListActivity(tutorRequestId)
                        })
                        fragment.activity?.onBackPressed()
                    }
                }.show(fragment.childFragmentManager, TutorRequestSuccessDialogFragment::class.java.name)
            }.ifNull {
                TutorRequestFailDialogFragment.newInstance().show(fragment.childFragmentManager,TutorRequestFailDialogFragment::class.java.name)
            }
        }
    }
}
