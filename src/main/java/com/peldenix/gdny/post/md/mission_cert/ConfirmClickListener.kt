/*
 * Positive-button handler for the upload-success dialog: it dismisses the dialog, then returns
 * RESULT_OK with the new board id and finishes the activity.
 */
package com.peldenix.gdny.post.md.mission_cert

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent

/******************************************************************************
 * ConfirmClickListener
 ******************************************************************************/

internal class ConfirmClickListener(
    private val activity: PostMissionCertActivity,
    private val boardId: Long
) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()

        var finder: Intent = Intent()
        // The launching screen reads the posted board's id from the "BOARD_ID" extra, which holds
        // the value passed to onUploadSuccess.
        finder.putExtra("BOARD_ID", boardId)

        // The result must be set before finish() for the launching screen to receive it.
        activity.setResult(Activity.RESULT_OK, finder)
        activity.finish()
    }
}
