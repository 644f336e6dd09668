/*
 * Reacts to a curriculum tap by refetching the list in the activity's main fragment slot for that
 * curriculum. The solve fragment gets the Open status and the complete fragment the Ended status,
 * and the curriculum's parent_id is passed as the subject. Nothing happens if the activity is gone
 * or the fragment has another type.
 */
package com.peldenix.gdny.photo_qna.question_list.ui

import app.teltevo.paging3.Status2
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.Category
import com.peldenix.gdny.util.extensions.getFragment

internal class CategorySelectedHandler(private val curriculumListBinder: CurriculumListBinder) : (Category) -> Unit {
    override fun invoke(selectedCurriculum: Category) {
        curriculumListBinder.owner.activity?.apply {
            when (val fragment = getFragment(R.id.layout_fragment)) {
                is AlteRioSolveListFragment -> {
                    fragment.fetchList(status = Status2.Open(),
                        categoryId = categoryId,
                        subjectId = selectedCurriculum.parent_id,
                        curriculumId = selectedCurriculum.id)
                }
                is AlteRioCompleteListFragment -> {
                    fragment.fetchList(status = Status2.Ended(),
                        categoryId = categoryId,
                        subjectId = selectedCurriculum.parent_id,
                        curriculumId = selectedCurriculum.id)
                }
            }
        }
    }
}
