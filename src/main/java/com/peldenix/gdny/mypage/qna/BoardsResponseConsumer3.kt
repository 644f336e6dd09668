/*
 * For each board response, posts meta.total_count to the view model's totalCountData, then hands
 * the boards and meta to the page callback, which turns them into list results and next or
 * previous keys.
 */
package com.peldenix.gdny.mypage.qna

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import io.reactivex.functions.Consumer

internal class BoardsResponseConsumer3(
        private val fragment: AskQnAListViewModel,
        private val callback: ((List<Board>?, Meta?) -> Unit)
) : Consumer<BoardsResponse> {

    // request list 로부터 전달된 데이터를, callback 함수 호출하여 넘겨주고
        override fun accept(result: BoardsResponse) {
            fragment.totalCountData.postValue(result.meta.total_count)
            callback(result.boards, result.meta)
        }
    }
