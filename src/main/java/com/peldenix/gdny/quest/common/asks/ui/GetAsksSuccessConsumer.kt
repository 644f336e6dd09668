/*
 * Puts one page of the ask list response into the adapter and records the total page count, which
 * later paging relies on.
 */
package com.peldenix.gdny.quest.common.asks.ui

import com.peldenix.gdny.repository.legacy.model.StudyGroupBoardsResponse
import io.reactivex.functions.Consumer

internal class GetAsksSuccessConsumer(private val activity: AskListActivity, private val page: Long) : Consumer<StudyGroupBoardsResponse> {
    override fun accept(studyGroupBoardsResponse: StudyGroupBoardsResponse) {
        timber.log.Timber.d("getAsks $studyGroupBoardsResponse")

        // Page 1 replaces the adapter contents, so a reload starts fresh; any later page is
        // appended, so page 2's boards go after page 1's.
        if (page == 1.toLong()) {
            activity.asksAdapter.setData(studyGroupBoardsResponse.study_group_boards)
        } else {
            activity.asksAdapter.appendData(studyGroupBoardsResponse.study_group_boards)
        }

        //
        // Remember to set total pages
        activity.totalPages = studyGroupBoardsResponse.meta.total_page ?: 1L
    }
}
