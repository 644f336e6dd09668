/*
 * Routes a two-item dialog choice to the activity: item 0 opens the camera with optionIndex, and
 * item 1 opens the gallery with fallbackIndex.
 */
package com.peldenix.gdny.post.md.qna_poll.view

import android.content.DialogInterface

class DialogChoiceListener(val activity: PostQnaWithPollActivity, val optionIndex:Int, val fallbackIndex:Int) : DialogInterface.OnClickListener{
  override fun onClick(dialog: DialogInterface?, which: Int) {
    when(which) {
      0 ->  activity.launchCamera(optionIndex)
      1 ->    activity.pickImageFromGallery(fallbackIndex)
    }
    // Any other position does nothing, but the dialog is still dismissed.
    dialog?.dismiss()
  }
}
