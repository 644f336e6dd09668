/*
 * Adapts a boards-and-meta result to a load-after callback, passing next_page through
 * takeIfNotZero as the following key; a missing meta yields null, which stops further loads.
 */
package com.peldenix.gdny.mypage.qna

import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.util.extensions.takeIfNotZero

class NextPageCallback(
    private val callback: PageKeyedDataSource.LoadCallback<Long, Board>
) : Function2<List<Board?>?, Meta?, Unit> {
    override fun invoke(
        boards: List<Board?>?,
        meta: Meta?
    ) {
        boards?.also {
            callback.onResult(
                it,
                meta?.next_page?.takeIfNotZero()
            )
        }
    }
}
