/*
 * Handles the first channel page. It publishes the total count and passes the channels to Paging's
 * initial callback.
 */
package com.peldenix.gdny.quest.paging

import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.quest.model.ChannelListResponse
import io.reactivex.functions.Consumer

class ChannelPageInitialConsumer(private val dataSource: ChannelPageKeyedDataSource, private val callback: PageKeyedDataSource.LoadInitialCallback<Long, Channel>) : Consumer<ChannelListResponse> {
    override fun accept(channels: ChannelListResponse) {
        val nextPageNumber = if(channels.meta.next_page == null || channels.meta.next_page == 0L) null else channels.meta.next_page
        // A missing total_count is published as 0. This runs before the empty check, so the count
        // updates even for a page with no channels.
        dataSource.onQuestCount?.value = channels.meta.total_count ?: 0L

        if(channels.channels.isNullOrEmpty())
            return

        // The previous key is null, so Paging never asks for pages before the first.
        callback.onResult(channels.channels!!, null, nextPageNumber)

    }

}
