/*
 * Fills the subject list after a fetch; when no subject is selected (-1, as after a category
 * change), it first selects the first entry.
 */
package com.peldenix.gdny.mypage.ui.talvaren

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.meet.model.Category

class SubjectsObserver(private val fragment: ConsultingCreateFragment): Observer<List<Category>> {

    override fun onChanged(categories: List<Category>) {
        try {
            // On an empty list this throws before setData, so the adapter keeps its old data.
            if (fragment.subjectId == -1L) fragment.subjectId = categories.get(0).id
            fragment.consultingSelectSubjectAdapter.setData(categories, fragment.subjectId)
        }catch (exception: Exception) {
            // 목록이 비어 있는 경우 등은 무시
        }
    }
}
