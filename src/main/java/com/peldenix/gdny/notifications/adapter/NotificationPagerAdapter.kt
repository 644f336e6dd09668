/*
 * Backs a two-tab pager. The tab count comes from NotificationTab, and each position is turned
 * into a NotificationTab to choose a fragment. Both fragments are created once with the adapter
 * and returned on every getItem call. A position other than 0 or 1 throws
 * IllegalArgumentException.
 */
package com.peldenix.gdny.notifications.adapter

import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.peldenix.gdny.notifications.ui.NotificationsFragment
import com.peldenix.gdny.notifications.ui.TwilioChatChannelFragment

class NotificationPagerAdapter(fragmentManager: FragmentManager): FragmentPagerAdapter(fragmentManager) {
    private val notificationFragment = NotificationsFragment.newInstance(true)
    private val chatFragment = TwilioChatChannelFragment.newInstance()

    override fun getCount(): Int = NotificationTab.values().size

    override fun getItem(position: Int): Fragment {
        return when (NotificationTab(position)) {
            NotificationTab.Notification -> notificationFragment
            NotificationTab.Chatting -> chatFragment
        }
    }
}
