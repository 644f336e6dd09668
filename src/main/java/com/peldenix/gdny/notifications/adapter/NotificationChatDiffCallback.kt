/*
 * Lets DiffUtil compare chat notifications by full equality in both checks, so an item whose
 * content changed is treated as a different item, not an updated one.
 */
package com.peldenix.gdny.notifications.adapter

import androidx.recyclerview.widget.DiffUtil
import com.peldenix.gdny.repository.chat.model.NotificationChat

class NotificationChatDiffCallback: DiffUtil.ItemCallback<NotificationChat>() {
    override fun areItemsTheSame(oldItem: NotificationChat, newItem: NotificationChat) = oldItem == newItem
    override fun areContentsTheSame(oldItem: NotificationChat, newItem: NotificationChat) = oldItem == newItem
}
