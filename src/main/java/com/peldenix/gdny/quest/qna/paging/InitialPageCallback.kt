/*
 * Delivers the first page with no previous key and next_page as the next key. A null or zero
 * next_page means there are no more pages. No position or total count is passed, so placeholders
 * are not counted.
 */
package com.peldenix.gdny.quest.qna.paging

import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.legacy.model.StudyGroupBoardsResponse
import io.reactivex.functions.Consumer

internal class InitialPageCallback(private val callback: PageKeyedDataSource.LoadInitialCallback<Long, Board>) : Consumer<StudyGroupBoardsResponse> {
    override fun accept(response: StudyGroupBoardsResponse) {
        val page = if (response.meta.next_page!=null && response.meta.next_page!=0L) {
            response.meta.next_page
        } else {
            null
        }

        response.study_group_boards?.let {
            callback.onResult(it, null, page)
        }
    }
}
