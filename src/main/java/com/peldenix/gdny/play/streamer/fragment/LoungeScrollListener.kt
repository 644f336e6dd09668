/*
 * Paging trigger for the made-lounges list: on each load-more callback it syncs the fragment's
 * page and requests the next one while pages remain.
 */
package com.peldenix.gdny.play.streamer.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.util.EndlessRecyclerViewScrollListener
import timber.log.Timber

class LoungeScrollListener(private val fragment: MadeLoungesFragment, manager : LinearLayoutManager) : EndlessRecyclerViewScrollListener(manager) {
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        Timber.d("NotificationsFragment current=$page, totalPage=${fragment.pageCursor}")
        fragment.page = page.toLong()
        // pageCursor holds the server's page count; on page 1 of 3, page becomes 2 before the
        // request.
        if ( fragment.page < fragment.pageCursor ) {
            fragment.page += 1
            fragment.loadMadeChannels()
        }
    }
}
