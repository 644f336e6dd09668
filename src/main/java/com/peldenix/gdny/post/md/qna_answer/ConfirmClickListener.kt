/*
 * Dismisses the upload-success dialog, then finishes the screen with an OK result.
 */
package com.peldenix.gdny.post.md.qna_answer

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent

class ConfirmClickListener(private val activity: PostAnswerActivity) :  DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int){
        dialog.dismiss()
        activity.apply {
            // The result carries the question's feedId, not the answer id, under BOARD_ID.
            val intent = Intent().apply { putExtra("BOARD_ID",feedId) }
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

}
