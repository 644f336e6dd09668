/*
 * Delivers an earlier page, using meta.prev_page (through takeIfNotZero) as the key for the page
 * before it.
 */
package com.peldenix.gdny.mypage.qna

import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.util.extensions.takeIfNotZero

internal class PrevPageCallback(
        private val callback: PageKeyedDataSource.LoadCallback<Long, Board>
) : (List<Board>?, Meta?) -> Unit {

    override fun invoke(result: List<Board>?, meta: Meta?) {
        // A null result skips onResult, so this load never completes.
        result?.let {
            val key = meta?.prev_page?.takeIfNotZero()
            callback.onResult(it, key)
        }
    }
}
