/*
 * Opens the ask editor to write a new ask in the list's channel, with no board body or id, under
 * request code 20.
 */
package com.peldenix.gdny.quest.common.asks.ui

import android.view.View

//
// Callback handlers
//
internal class AddAskClickListener(private val activity: AskListActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.startActivityForResult(
            activity.newIntentForAskAndEditActivity(activity.channelId),
             20
        )
    }
}
