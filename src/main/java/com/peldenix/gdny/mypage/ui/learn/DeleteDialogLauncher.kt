/*
 * Opens a delete dialog for one study and hands it a success listener that knows which list row to
 * drop.
 */
package com.peldenix.gdny.mypage.ui.learn

import com.peldenix.gdny.repository.tutor.domain.StudyDelete

/**
 * 삭제 다이얼로그를 띄움
 */
internal class DeleteDialogLauncher(private val fragment: LearnRequestListFragment) : Function2<Long, Int, Unit> {
    /**
     * position is the adapter row, passed on so that row can be removed after the delete succeeds.
     */
    override fun invoke(studyId: Long,position:Int) {
        LearnDeleteRequestDialog(
            StudyDelete(studyId),
            DeleteSuccessListener(
                fragment,
                position
            )
        ).show(fragment.childFragmentManager, "LearnDialog")
    }
}
