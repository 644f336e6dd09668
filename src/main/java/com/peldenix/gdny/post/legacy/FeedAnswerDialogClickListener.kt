/*
 * Dialog click handler that finishes the activity with RESULT_OK and returns boardId under
 * "BOARD_ID", whichever button was pressed.
 */
package com.peldenix.gdny.post.legacy

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent

internal class FeedAnswerDialogClickListener(private val activity: FeedAnswerActivity):DialogInterface.OnClickListener {


    override fun onClick(dialog: DialogInterface, which: Int) {
        val boardId = activity.boardId
        // Replaces the activity's intent with a fresh empty one, which then serves as the result
        // data.
        activity.intent = Intent()
        activity.intent?.putExtra("BOARD_ID", boardId)
        activity.setResult(Activity.RESULT_OK, activity.intent)
        activity.finish()
        dialog.dismiss()
    }

}
