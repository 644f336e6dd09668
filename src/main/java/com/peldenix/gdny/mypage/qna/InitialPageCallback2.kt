/*
 * Delivers the first page to the paging library from a board list and its meta.
 */
package com.peldenix.gdny.mypage.qna

import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.util.extensions.takeIfNotZero

internal class InitialPageCallback2(
        private val callback: PageKeyedDataSource.LoadInitialCallback<Long, Board>
) : (List<Board>?, Meta?) -> Unit {

    override fun invoke(result: List<Board>?, meta: Meta?) {
        // A null result means onResult is never called for this load.
        result?.let {
            val key = meta?.next_page?.takeIfNotZero()
            // The previous key is always null, so nothing is ever loaded before the first page; a
            // null next key ends forward paging.
            callback.onResult(it, null, key)
        }
    }
}
