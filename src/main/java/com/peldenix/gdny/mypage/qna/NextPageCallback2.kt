/*
 * Delivers a later page, using meta.next_page (through takeIfNotZero) as the next key.
 */
package com.peldenix.gdny.mypage.qna

import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.util.extensions.takeIfNotZero

internal class NextPageCallback2(
        private val callback: PageKeyedDataSource.LoadCallback<Long, Board>
) : (List<Board>?, Meta?) -> Unit {

    override fun invoke(result: List<Board>?, meta: Meta?) {
        // A null result skips onResult, so this load never completes.
        result?.let {
            val key = meta?.next_page?.takeIfNotZero()
            callback.onResult(it, key)
        }
    }
}
