/*
 * On picking a category, resets selection, stores the category, clears the subject to -1, redraws
 * the category list and fetches that category's subjects.
 */
package com.peldenix.gdny.mypage.ui.meet

internal class SubjectSelectListener(private val activity: MeetDetailAddActivity): (Long) -> Unit {
    override fun invoke(id: Long) {
        activity.resetSelection()

        activity.selectedCategoryId = id

        activity.selectedSubjectId = -1
        activity.consultingSelectCategoryAdapter.notifyDataSetChanged()

        activity.viewModel.fetchConsultingSubject(id)
    }
}
