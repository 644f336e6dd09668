/*
 * Click handler that forwards a tap to the mission activity's onBackPressed.
 */
package com.peldenix.gdny.post.legacy

import android.view.View

internal class MissionBackClickListener(private val activity: MissionFeedAddActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.onBackPressed()
    }

}
