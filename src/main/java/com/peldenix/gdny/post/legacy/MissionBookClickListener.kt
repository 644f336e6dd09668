/*
 * Click handler that calls the mission activity's showBookSelection and ignores the clicked view.
 */
package com.peldenix.gdny.post.legacy

import android.view.View

class MissionBookClickListener(private val activity: MissionFeedAddActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.showBookSelection()
    }

}
