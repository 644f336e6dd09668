/*
 * Handles a category pick by storing its id, resetting the subject to -1, redrawing the category
 * list and fetching that category's subjects.
 */
package com.peldenix.gdny.mypage.ui.talvaren

class CategorySelectedHandler(private val fragment: ConsultingCreateFragment): (Long)->Unit {

    override fun invoke(id: Long) {
        fragment.clearTitleFocus()
        fragment.interestId = id
        fragment.subjectId = -1L
        fragment.consultingSelectCategoryAdapter.notifyDataSetChanged()
        fragment.viewModel.fetchConsultingSubject(id)
    }
}
