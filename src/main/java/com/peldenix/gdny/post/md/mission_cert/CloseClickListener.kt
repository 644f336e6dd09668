/*
 * Handles the toolbar close tap: reports RESULT_CANCELED with no result Intent to the launching
 * screen and finishes the activity, so no board id is returned.
 */
package com.peldenix.gdny.post.md.mission_cert

import android.app.Activity
import android.view.View

/******************************************************************************
 * CloseClickListener
 ******************************************************************************/

internal class CloseClickListener(private val activity: PostMissionCertActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.setResult(Activity.RESULT_CANCELED, null)
        activity.finish()
    }
}
