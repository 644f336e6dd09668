/*
 * Turns the first page of rankings into channels for Paging's initial callback.
 */
package com.peldenix.gdny.quest.paging

import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.quest.model.QuestRankingsResponse
import io.reactivex.functions.Consumer

class RankingPageInitialConsumer(private val callback: PageKeyedDataSource.LoadInitialCallback<Long, Channel>) :  Consumer<QuestRankingsResponse> {
    override fun accept(rankings: QuestRankingsResponse) {
        // Passed below as the next key; null when the response reports no further
        // page.
        val nextPageNumber = if(rankings.meta.next_page == null || rankings.meta.next_page == 0L) null else rankings.meta.next_page
        val items: MutableList<Channel> = ArrayList<Channel>()
        // Entries whose channel is null are skipped. For example, 10 rankings with 2 missing
        // channels yield 8 items.
        rankings.result.forEach { item ->
            item.channel?.let {
                items.add(it)
            }
        }
        // A null previous key stops Paging from ever calling loadBefore.
        callback.onResult(items, null, nextPageNumber)
    }

}
