/*
 * Delivers an earlier page's users to the paging callback and sets the previous key to the
 * requested key minus one, so key 3 yields 2.
 */
package com.peldenix.gdny.metion_question.specialist

import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.legacy.model.HomePopularUserListResponse
import io.reactivex.functions.Consumer

internal class PreviousPageConsumer(
    private val params: PageKeyedDataSource.LoadParams<Long>,
    private val callback: PageKeyedDataSource.LoadCallback<Long, CategorySpecialist>
) : Consumer<HomePopularUserListResponse> {
    override fun accept(response: HomePopularUserListResponse) {
        callback.onResult(response.users.map(::CategorySpecialist), params.key - 1)
    }
}
