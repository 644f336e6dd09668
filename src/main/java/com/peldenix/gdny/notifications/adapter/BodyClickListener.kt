/*
 * Click handler for an item row's body: it passes the row's position and Notifications to the
 * adapter's listener, tagged "body" so the listener can tell it apart from avatar clicks.
 */
package com.peldenix.gdny.notifications.adapter

import android.view.View
import com.peldenix.gdny.repository.legacy.model.Notifications

// Listener when body in notifications clicked
internal class BodyClickListener(
    private val holder: NotificationAdapter.NotificationViewHolder,
    private val notifications: Notifications,
    private val listener: (Int, Notifications, String) -> Unit,
    private val position: Int
    ) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener.invoke(position, notifications, "body")
    }
}
