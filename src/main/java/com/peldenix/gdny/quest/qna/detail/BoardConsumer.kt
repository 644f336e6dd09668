/*
 * Handles a detail response by posting study_group_board into boardsData. A null board leaves the
 * LiveData unchanged, and postValue allows this to run off the main thread.
 */
package com.peldenix.gdny.quest.qna.detail

import com.peldenix.gdny.repository.legacy.model.StudyGroupBoardResponse
import io.reactivex.functions.Consumer

internal class BoardConsumer(private val viewModel: QnaDetailViewModel) : Consumer<StudyGroupBoardResponse> {
    override fun accept(response: StudyGroupBoardResponse) {
        response.study_group_board?.let {
            viewModel.boardsData.postValue(it)
        }
    }
}
