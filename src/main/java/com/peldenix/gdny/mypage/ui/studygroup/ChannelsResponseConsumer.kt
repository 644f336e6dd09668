/*
 * Applies one page of made channels to the fragment's adapter.
 */
package com.peldenix.gdny.mypage.ui.studygroup

import com.peldenix.gdny.repository.channel.model.ChannelsResponse
import io.reactivex.functions.Consumer

internal class ChannelsResponseConsumer(private val fragment: MadeGroupsFragment, private val page: Long) : Consumer<ChannelsResponse> {
    override fun accept(res: ChannelsResponse) {
        // Page 1 replaces the list, as on first load or refresh; any later page is appended, e.g.
        // page 2 adds to page 1's items.
        when (page) {
            1L -> fragment.groupRecyclerViewAdapter.setData(res.channels)
            else -> fragment.groupRecyclerViewAdapter.addData(res.channels)
        }
    }
}
