/*
 * Dismisses the dialog and closes MissionFeedAddActivity with RESULT_OK and the mission id,
 * whichever button was pressed.
 */
package com.peldenix.gdny.post.legacy

import android.app.Activity.RESULT_OK
import android.content.DialogInterface

class MissionCloseDialogListener(private val activity: MissionFeedAddActivity, private val missionId: Long) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.closeView(RESULT_OK, missionId)
    }
}
