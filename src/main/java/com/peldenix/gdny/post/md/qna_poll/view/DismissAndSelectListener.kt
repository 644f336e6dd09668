/*
 * Dismisses the dialog on any click and finishes the activity with RESULT_OK and itemId, whichever
 * button was pressed.
 */
package com.peldenix.gdny.post.md.qna_poll.view

import android.app.Activity
import android.content.DialogInterface

class DismissAndSelectListener(val activity: PostQnaWithPollActivity, val itemId: Long) : DialogInterface.OnClickListener {

  override fun onClick(di: DialogInterface, pos: Int) {
    di.dismiss()
    activity.finishWithResult(activity, Activity.RESULT_OK, itemId)
  }
}
