/*
 * On dialog cancel, sets the poll type to TEXT through the view model, so a dismissed choice still
 * ends in a text poll.
 */
package com.peldenix.gdny.post.md.qna_poll.view

import android.content.DialogInterface
import app.poll.edit.PollItemType

class TextTypeDialogCancelListener(val activity: PostQnaWithPollActivity): DialogInterface.OnCancelListener {
  override fun onCancel(di: DialogInterface?) {
    activity.viewDataBinding.qnaPollViewModel?.onClickedQnaPollType(PollItemType.TEXT)
  }
}
