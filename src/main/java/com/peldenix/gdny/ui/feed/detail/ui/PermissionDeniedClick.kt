/*
 * Click handler that shows an alert with the feed_permission_denied_quest_member string instead of
 * acting.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import com.peldenix.talvaren.R

internal class PermissionDeniedClick(
    private val activity: HomeFeedShowAllActivity
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        activity.showAlert(R.string.feed_permission_denied_quest_member)
    }
}
