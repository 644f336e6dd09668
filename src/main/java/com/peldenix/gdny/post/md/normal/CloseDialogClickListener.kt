package com.peldenix.gdny.post.md.normal

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent

/**
 * Closes the editor after a successful upload, returning the board's id as BOARD_ID.
 */
internal class CloseDialogClickListener(private val activity: PostActivity, private val boardId: Long) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("BOARD_ID", boardId))
        activity.finish()
    }
}
