/*
 * Adapts a boards-and-meta result to the paging initial callback, giving no previous key and
 * meta's next_page through takeIfNotZero as the next key.
 */
package com.peldenix.gdny.mypage.qna

import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.util.extensions.takeIfNotZero

class InitialPageCallback(
    private val callback: PageKeyedDataSource.LoadInitialCallback<Long, Board>
) : Function2<List<Board?>?, Meta?, Unit> {
    override fun invoke(
        boards: List<Board?>?,
        meta: Meta?
    ) {
        // Null boards lead to no onResult call; a null next key, as when meta is missing, ends
        // forward paging.
        boards?.also {
            callback.onResult(
                it,
                null,
                meta?.next_page?.takeIfNotZero()
            )
        }
    }
}
