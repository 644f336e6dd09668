/*
 * Delivers a later page's users to the paging callback and sets the next key to the requested key
 * plus one, so key 2 yields 3.
 */
package com.peldenix.gdny.metion_question.specialist

import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.legacy.model.HomePopularUserListResponse
import io.reactivex.functions.Consumer

internal class NextPageConsumer(
    private val params: PageKeyedDataSource.LoadParams<Long>,
    private val callback: PageKeyedDataSource.LoadCallback<Long, CategorySpecialist>
) : Consumer<HomePopularUserListResponse> {
    override fun accept(response: HomePopularUserListResponse) {
        callback.onResult(response.users.map(::CategorySpecialist), params.key + 1)
    }
}
