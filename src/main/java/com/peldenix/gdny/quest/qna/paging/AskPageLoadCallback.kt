/*
 * Turns a later page of questions into a paging result, passing the list with next_page as the key
 * for the following load. A null list means the callback is never invoked.
 */
package com.peldenix.gdny.quest.qna.paging

import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.legacy.model.StudyGroupBoardsResponse
import io.reactivex.functions.Consumer

internal class AskPageLoadCallback(private val callback: PageKeyedDataSource.LoadCallback<Long, Board>) : Consumer<StudyGroupBoardsResponse> {
    override fun accept(response: StudyGroupBoardsResponse) {

        // For example, next_page 3 gives key 3. A next_page of 0 or null gives null, which ends
        // paging.
        val page = if (response.meta.next_page!=null && response.meta.next_page!=0L) {
            response.meta.next_page
        } else {
            null
        }
        response.study_group_boards?.let {
            callback.onResult(it, page)

        }

    }
}
