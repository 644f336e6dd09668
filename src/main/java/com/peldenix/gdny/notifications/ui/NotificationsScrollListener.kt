/*
 * When the endless-scroll base asks for more, stores its page number in the fragment and loads the
 * following page while below nextPage.
 */
package com.peldenix.gdny.notifications.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.util.EndlessRecyclerViewScrollListener
import timber.log.Timber

class NotificationsScrollListener(private val fragment: NotificationsFragment, manager: LinearLayoutManager) : EndlessRecyclerViewScrollListener(manager) {
    override fun onLoadMore(current_page: Int, totalItemsCount: Int, view: RecyclerView) {
        Timber.d("NotificationsFragment current=$current_page, totalPage=${fragment.nextPage}")
        fragment.page = current_page.toLong()
        // For example, current_page 2 with nextPage 3 loads page 3; with nextPage 2 nothing loads.
        if(fragment.page < fragment.nextPage) {
            fragment.page += 1
            fragment.loadNotifications(fragment.page)
        }
    }
}
