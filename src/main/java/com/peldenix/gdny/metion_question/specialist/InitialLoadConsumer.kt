/*
 * Handles the first-page response for SpecialistDataSource. It first reports the total count
 * through the source's optional onTotalCount listener, then hands the mapped users to the paging
 * callback.
 */
package com.peldenix.gdny.metion_question.specialist

import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.legacy.model.HomePopularUserListResponse
import com.peldenix.gdny.util.extensions.takeIfPositive
import io.reactivex.functions.Consumer

internal class InitialLoadConsumer(
    private val dataSource: SpecialistDataSource,
    private val callback: PageKeyedDataSource.LoadInitialCallback<Long, CategorySpecialist>
) : Consumer<HomePopularUserListResponse> {
    override fun accept(response: HomePopularUserListResponse) {
        val nextPage = response.meta.next_page.takeIfPositive()

        // Reports the total count to the listener, 0 when the response has none
        dataSource.onTotalCount?.also { consumeEvent ->
            consumeEvent(response.meta.total_count ?: 0L)
        }

        // A null previous key means the paging library never calls loadBefore for this list, and
        // nextPage becomes the key for the first loadAfter.
        callback.onResult(response.users.map(::CategorySpecialist), null, nextPage)
    }
}
