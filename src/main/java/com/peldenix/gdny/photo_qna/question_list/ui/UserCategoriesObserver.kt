/*
 * Fills the horizontal subject strip from the first user category's subjects and selects one of
 * them. If user_categories is null or empty, or that category has no subjects, the adapter is left
 * without data.
 */
package com.peldenix.gdny.photo_qna.question_list.ui

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import app.alterio.category.SubjectAdapter
import com.peldenix.gdny.repository.legacy.model.SelectedMasterCategoryResponse

class UserCategoriesObserver(internal val activity: AlteRioListActivity) : Observer<SelectedMasterCategoryResponse>{

    override fun onChanged(t: SelectedMasterCategoryResponse) {
        val adapter = SubjectAdapter(CurriculumListBinder(this))

        activity.findViewById<RecyclerView>(R.id.rc_subject).layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        activity.findViewById<RecyclerView>(R.id.rc_subject).adapter = adapter
        t.user_categories?.firstOrNull()?.subjects?.let {subjects ->
            // A subject id of -1 means the subject flagged as selected is used
            val subject = if(activity.subjectId == -1L) {
                subjects.firstOrNull { it.selected == true }
            }
            else {
                subjects.firstOrNull { it.id == activity.subjectId }
            }
            // If no subject matches, the index falls back to 0; for example, a subjectId of 7 that
            // is not in the list selects the first subject. indexOf returns the first equal
            // element, and the strip then scrolls to that same index.
            val index = subject?.let{ subjects.indexOf(it) } ?: 0
            adapter.setData(subjects, index)
            activity.findViewById<RecyclerView>(R.id.rc_subject)?.layoutManager?.scrollToPosition(index)
        }
    }
}
