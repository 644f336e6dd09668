/*
 * Forwards a StudyGroupBoardsResponse's study_group_boards list to the view model's _askResponse
 * LiveData with postValue, then logs the whole response at debug level.
 */
package com.peldenix.gdny.quest.detail

import com.peldenix.gdny.repository.legacy.model.StudyGroupBoardsResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class AsksInfoConsumer(private val viewModel: QuestDetailViewModel): Consumer<StudyGroupBoardsResponse> {
    override fun accept(t: StudyGroupBoardsResponse) {
        viewModel._askResponse.postValue(t.study_group_boards)
        Timber.d("Quest ask info data = " + t)
    }
}
