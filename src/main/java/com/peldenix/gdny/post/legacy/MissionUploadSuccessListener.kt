/*
 * Mission upload success consumer that re-enables the pass button, logs the UserMission and opens
 * the success dialog with its board id.
 */
package com.peldenix.gdny.post.legacy

import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.UserMission
import io.reactivex.functions.Consumer
import timber.log.Timber

class MissionUploadSuccessListener(private val activity: MissionFeedAddActivity) : Consumer<UserMission> {
    /**
     * The parameter accepts null. A null mission only re-enables the button and logs, and a
     * mission without a board_id also shows no dialog.
     */
    override fun accept(userMission: UserMission?) {
        activity.findViewById<TextView>(R.id.button_pass_feed_add).isEnabled = true
        Timber.d("uploadFeed = $userMission")
        if (userMission != null) {
            userMission.board_id?.let { activity.showSuccessDialog(it) }
        }
    }
}
