/*
 * Click handler for an item row's avatar: it passes the row's position and Notifications to the
 * adapter's listener, tagged "profile" to tell it apart from the row's "body" clicks.
 */
package com.peldenix.gdny.notifications.adapter

import android.view.View
import com.peldenix.gdny.repository.legacy.model.Notifications

// Listener when profile in notifications clicked
internal class ProfileClickListener(
    private val holder: NotificationAdapter.NotificationViewHolder,
    private val notifications: Notifications,
    private val listener: (Int, Notifications, String) -> Unit,
    private val position: Int
    ) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener.invoke(position, notifications, "profile")
    }
}
