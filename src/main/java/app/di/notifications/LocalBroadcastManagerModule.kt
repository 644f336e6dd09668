/*
 * Supplies a LocalBroadcastManager for the fragment's host activity; `!!` throws if the fragment
 * has no activity.
 */
package app.di.notifications

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.peldenix.gdny.notifications.ui.NotificationsFragment

class LocalBroadcastManagerModule {
    fun provideLocalBroadcastManager(frag: NotificationsFragment): LocalBroadcastManager {
        return frag.activity?.let { LocalBroadcastManager.getInstance(it) }!!
    }

}
