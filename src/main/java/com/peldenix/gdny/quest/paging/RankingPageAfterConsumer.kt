/*
 * Turns a later page of rankings into channels for Paging's LoadCallback.
 */
package com.peldenix.gdny.quest.paging

import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.quest.model.QuestRankingsResponse
import io.reactivex.functions.Consumer

class RankingPageAfterConsumer(private val callback: PageKeyedDataSource.LoadCallback<Long, Channel>) : Consumer<QuestRankingsResponse> {
    override fun accept(rankings: QuestRankingsResponse) {
        // A next_page of null or 0 becomes a null key, which ends paging.
        val nextPageNumber = if(rankings.meta.next_page == null || rankings.meta.next_page == 0L) null else rankings.meta.next_page
        val items: MutableList<Channel> = ArrayList<Channel>()
        // Ranking entries without a channel are dropped, so a page can hold fewer items than were
        // requested.
        rankings.result.forEach{item->
            item.channel?.let{
                items.add(it)
            }
        }
        callback.onResult(items,nextPageNumber)
    }
}
