/*
 * Applies one page of notifications to the fragment. It records the page total and splits items
 * into new and old by is_new. It then updates the host activity's badge and replaces or appends
 * adapter data. Last, it toggles between the empty text and the list by the adapter's combined
 * contents.
 */
package com.peldenix.gdny.notifications.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import app.notification.model.NotificationsModel
import com.peldenix.gdny.main.ui.MainActivity
import com.peldenix.gdny.repository.legacy.model.NotificationsResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

class NotificationsLoadConsumer(private val fragment: NotificationsFragment, private val page: Long) : Consumer<NotificationsResponse> {
    override fun accept(response: NotificationsResponse) {
        Timber.d("getNotifications = $response")
        // nextPage actually holds the total page count, defaulting to 1 when absent; the scroll
        // listener stops loading once the current page reaches it.
        fragment.nextPage = response.meta.total_page ?: 1
        response.notifications!!.run {
            if (isNotEmpty()) {
                // Items whose is_new is null land in neither list and are dropped.
                val newList = this.filter { it.is_new == true }.map { NotificationsModel(it, 2) }
                val oldList = this.filter { it.is_new == false }.map { NotificationsModel(it, 2) }
                (fragment.activity as? MainActivity)?.run {
                    if (newList.isNotEmpty()) showNotificationBadge() else clearNotificationBadge()
                }
                (fragment.activity as? NotificationsActivity)?.run {
                    showNotificationBadge(newList.isNotEmpty())
                }
                // Page 1 replaces both lists, while later pages append to them.
                if(page == 1.toLong()) {
                    fragment.notificationAdapter.setNewData(newList)
                    fragment.notificationAdapter.setOldData(oldList)
                } else {
                    fragment.notificationAdapter.appendNewData(newList)
                    fragment.notificationAdapter.appendOldData(oldList)
                }
            }
        }
        // An empty response leaves the adapter untouched, so this check reflects whatever data
        // earlier pages loaded.
        if(fragment.notificationAdapter.getNewData().isEmpty() && fragment.notificationAdapter.getOldData().isEmpty()) {
            fragment.requireView().findViewById<TextView>(R.id.text_notification_empty).visibility = View.VISIBLE
            fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView_notification).visibility = View.GONE
        } else {
            fragment.requireView().findViewById<TextView>(R.id.text_notification_empty).visibility = View.GONE
            fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView_notification).visibility = View.VISIBLE
        }
    }
}
