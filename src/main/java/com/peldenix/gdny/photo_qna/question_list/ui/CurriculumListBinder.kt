/*
 * Fills the horizontal curriculum list with an "All" entry followed by the given curricula, wires
 * taps to CategorySelectedHandler, and marks and scrolls to one entry.
 */
package com.peldenix.gdny.photo_qna.question_list.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import app.alterio.category.CurriculumAdapter
import com.peldenix.gdny.repository.legacy.model.Category

internal class CurriculumListBinder(internal val owner: UserCategoriesObserver) : (Int, Long?, List<Category>) -> Unit {
    override fun invoke(selectedColor: Int, selectedSubjectId: Long?, curriculum: List<Category>) {
        val cList = ArrayList<Category>()

        // Choosing "All" sends the subject id as the curriculum id through
        // CategorySelectedHandler.
        val defaultCategory = Category(id = selectedSubjectId, name = "All")
        cList.add(defaultCategory)
        cList.addAll(curriculum)
        val adapter = CurriculumAdapter(CategorySelectedHandler(this))
        owner.activity.findViewById<RecyclerView>(R.id.rc_curriculum)
            .apply {
                layoutManager = LinearLayoutManager(owner.activity, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false)
            }
        owner.activity.findViewById<RecyclerView>(R.id.rc_curriculum)
            .apply {
                this.adapter = adapter
            }


        // With no category chosen (-1) the entry flagged selected wins; otherwise the entry whose
        // id matches the activity's selectedCurriculumId.
        val selectedCl = if (owner.activity.selectedCategoryId == -1L) {
            cList.firstOrNull { it.selected == true }
        }
        else {
            cList.firstOrNull { it.id == owner.activity.selectedCurriculumId }
        }

        // Falls back to 0, the "All" entry; for example [All, id 7, id 9] with
        // selectedCurriculumId 9 gives position 2.
        val position = selectedCl?.let { cList.indexOf(selectedCl) } ?: 0

        adapter.setData(cList, position)
        owner.activity.findViewById<RecyclerView>(R.id.rc_curriculum)?.layoutManager?.scrollToPosition(position)
    }
}
