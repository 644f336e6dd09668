/*
 * Passes each received category list and the current subject selection to the consulting subject
 * adapter.
 */
package com.peldenix.gdny.mypage.ui.meet

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.meet.model.Category

internal class ConsultingSubjectObserver(val owner: MeetDetailAddActivity) : Observer<List<Category>> {
    override fun onChanged(categories: List<Category>?) {
        // -1 means nothing chosen; with categories [7, 9] the selection becomes 7, while an
        // existing choice is kept.
        if (owner.consultingSubjectId == -1L && !categories.isNullOrEmpty()) {
            owner.consultingSubjectId = categories?.get(0)?.id!!
        }
        owner.consultingSelectSubjectAdapter.setData(categories, owner.consultingSubjectId)

    }
}
