/*
 * Maps each chat type's string to the label, text colour and background used to show it.
 * NotificationChatType(value) returns the entry whose value matches exactly, so "meet" or an
 * unknown string throws IllegalArgumentException.
 */
package com.peldenix.gdny.notifications.adapter

import com.peldenix.talvaren.R

enum class NotificationChatType(val value: String, val textId: Int, val textColorId: Int, val backgroundId: Int) {
    Meet("MEET", R.string.notification_chat_type_meet, R.color.white, R.drawable.rounded_background_solid_2ec88d_r2),
    Learn("LEARN", R.string.notification_chat_type_learn, R.color.white, R.drawable.rounded_background_solid_f8623f_r2),
    /**
     * FREE and COUNSEL share the same colour and bordered background and differ only in their
     * label.
     */
    FREE("FREE", R.string.notification_chat_type_free, R.color.colorAccent, R.drawable.rounded_background_border_29b6f6_r2),
    COUNSEL("COUNSEL", R.string.notification_chat_type_counsel, R.color.colorAccent, R.drawable.rounded_background_border_29b6f6_r2);

    companion object {
        operator fun invoke(value: String): NotificationChatType = values().firstOrNull { it.value == value }
            ?: throw IllegalArgumentException("type is wrong")
    }
}
