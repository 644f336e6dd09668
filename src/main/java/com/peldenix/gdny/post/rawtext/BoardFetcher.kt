/*
 * Rx function that turns a board id into the repository's board request for that id. The request
 * is composed with Rx.applyUiDefault(activity), so any downstream stage receives the stream with
 * that transformer already applied.
 */
package com.peldenix.gdny.post.rawtext

import com.peldenix.gdny.repository.legacy.model.BoardResponse
import com.peldenix.gdny.util.Rx

internal class BoardFetcher(private val activity: PostQuestionActivity) : io.reactivex.functions.Function<Long, io.reactivex.Observable<BoardResponse>> {
    override fun apply(boardId: Long): io.reactivex.Observable<BoardResponse> {
        return activity.repository
                .getBoard(boardId)
                .compose(Rx.applyUiDefault(activity))
    }
}
