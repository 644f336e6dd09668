/*
 * Delivers a later page of channels to Paging's LoadCallback.
 */
package com.peldenix.gdny.quest.paging

import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.quest.model.ChannelListResponse
import io.reactivex.functions.Consumer

class ChannelPageAfterConsumer(private val callback: PageKeyedDataSource.LoadCallback<Long, Channel>) : Consumer<ChannelListResponse> {
    override fun accept(channels: ChannelListResponse) {
        // A next_page of null or 0 means there is no further page. For example, 3 becomes the next
        // key, while 0 becomes null, so Paging stops calling loadAfter.
        val nextPage = if(channels.meta.next_page == null || channels.meta.next_page == 0L) null else channels.meta.next_page

        if(channels.channels.isNullOrEmpty())
            return

        callback.onResult(channels.channels!!, nextPage)

    }

}
