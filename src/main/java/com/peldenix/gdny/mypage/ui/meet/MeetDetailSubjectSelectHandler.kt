/*
 * Picks one subject by calling resetSubjectSelection before storing the new id, then redraws the
 * whole subject list.
 */
package com.peldenix.gdny.mypage.ui.meet

class MeetDetailSubjectSelectHandler(private val activity: MeetDetailAddActivity) : (Long) -> Unit {
    override fun invoke(id: Long) {
        activity.resetSubjectSelection()
        activity.selectedSubjectId = id
        activity.consultingSelectSubjectAdapter.notifyDataSetChanged()
    }
}
