/*
 * When the dialog is cancelled, falls back to the TEXT poll type in the view model, so backing out
 * still leaves a type selected.
 */
package com.peldenix.gdny.post.md.qna_poll.view

import android.content.DialogInterface
import app.poll.edit.PollItemType

class TextTypeCancelHandler(val activity: PostQnaWithPollActivity): DialogInterface.OnCancelListener {
  override fun onCancel(dialog: DialogInterface?) {
    activity.viewDataBinding.qnaPollViewModel?.onClickedQnaPollType(PollItemType.TEXT)
  }
}
