package com.peldenix.gdny.metion_question

import timber.log.Timber

// dataSource 에서 체크한 전문가 리스트의 전체 수를 뷰에 보여주기 위함.
internal class TotalCountListener(
    private val viewModel: MentionQuestionViewModel) : (Long) -> Unit {
    /**
     * Posts the total count with the current category name to update the screen title.
     */
    override fun invoke(totalCount: Long) {
        Timber.d("TotalCountListener: totalCount=$totalCount")
        viewModel.titleData.postValue(
            Pair(
                totalCount,
                viewModel.categoryName))
    }
}
