/*
 * Turns each emitted Category into a two-level node list for SubjectAdapter, sets the category
 * name as the title and installs a new adapter on the RecyclerView. Each subject becomes a header
 * node (first argument 0, id -1, not selected) holding its children. The children are its courses
 * as nodes with first argument 1, or a single such node for the subject itself when it has no
 * courses.
 */
package com.peldenix.gdny.photo_qna.master_subject

import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.photo_qna.master_subject.adapter.SubjectAdapter
import com.peldenix.gdny.photo_qna.master_subject.adapter.SubjectAdapter.SubjectNode
import com.peldenix.gdny.repository.legacy.model.Category

 class SubjectsObserver(private val fragment: SelectSubjectFragment):Observer<Category> {
    /**
     * A null category clears the title and produces an empty list.
     */
    override fun onChanged(category: Category?) {
        fragment.let {
            it.requireView().findViewById<TextView>(R.id.text_category).text = category?.name
            val list = mutableListOf<SubjectNode>()

            category?.let { category ->
                category.subjects?.forEach {
                    var categoryList = mutableListOf<SubjectNode>()
                    // A subject without courses is itself the selectable entry
                    if (it.courses.isNullOrEmpty()) {
                        // Missing ids become -1, missing selected flags become false, and no
                        // parent id is passed.
                        categoryList.add(SubjectNode(1, it.name, it.id ?: -1, null, null, it.selected ?: false))
                    } else {
                        it.courses.forEach {
                            // Each course carries its parent_id, or -1 when that is absent.
                            categoryList.add(SubjectNode(1, it.name, it.id ?: -1, null, it.parent_id ?: -1, it.selected ?: false))
                        }
                    }
                    // For example, a subject with two courses yields one header whose child list
                    // holds two nodes.
                    list.add(SubjectNode(0, it.name, -1, categoryList, null, false))
                }
            }

            it.expandableListAdapter = SubjectAdapter(list)
            it.requireView().findViewById<RecyclerView>(R.id.rv_subject_and_curriculum).layoutManager = LinearLayoutManager(it.context)
            it.requireView().findViewById<RecyclerView>(R.id.rv_subject_and_curriculum).adapter = it.expandableListAdapter
        }
    }

}
