/*
 * Adapter callback that takes an item id and its row position. It stores the position on the
 * fragment first, so CancelResponseObserver knows which row to remove, then asks the view model to
 * delete.
 */
package com.peldenix.gdny.storagebox.ui.proposal

import com.peldenix.gdny.repository.tutor.domain.StudyDelete

internal class DeleteStudyRequestAction(private val fragment: StorageBoxLearnStudyClassListFragment) : (Long, Int) -> Unit {
    override fun invoke(id: Long, position: Int) {
        fragment.run {
            deletingPosition = position
            learnRequestListViewModel.deleteStudyRequest(StudyDelete(id))
        }
    }
}
