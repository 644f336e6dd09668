/*
 * Used by the view model's switchMap to turn each posted category ID into a new paged specialist
 * list, by calling loadCategorySpecialists.
 */
package com.peldenix.gdny.metion_question

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.peldenix.gdny.metion_question.specialist.CategorySpecialist

internal class CategorySpecialistsMapper(
    private val viewModel: MentionQuestionViewModel) : Function<Long, LiveData<PagedList<CategorySpecialist>>> {
    override fun apply(categoryId: Long) =
        viewModel.loadCategorySpecialists(categoryId)
}
