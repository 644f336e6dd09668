/*
 * Stores the picked subject id and redraws the subject list so the new selection shows.
 */
package com.peldenix.gdny.mypage.ui.talvaren

class SubjectSelectedHandler(private val fragment: ConsultingCreateFragment): (Long)->Unit {

    override fun invoke(id: Long) {
        fragment.clearTitleFocus()
        fragment.subjectId = id
        fragment.consultingSelectSubjectAdapter.notifyDataSetChanged()
    }

}
