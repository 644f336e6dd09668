/*
 * Reports an empty specialist list: when paging finds zero items for the category, it posts
 * EMPTY_LIST to the view model, and the fragment then closes the activity.
 */
package com.peldenix.gdny.metion_question

import androidx.paging.PagedList
import com.peldenix.gdny.metion_question.specialist.CategorySpecialist
import timber.log.Timber

class CategorySpecialistsBoundaryCallback(
    private val viewModel: MentionQuestionViewModel) : PagedList.BoundaryCallback<CategorySpecialist>() {
    override fun onZeroItemsLoaded() {
        super.onZeroItemsLoaded()
        Timber.d("empty CategorySpecialists")
        viewModel.mentionResultData.postValue(
            MentionQuestionViewModel.ResultState.EMPTY_LIST)
    }
}
