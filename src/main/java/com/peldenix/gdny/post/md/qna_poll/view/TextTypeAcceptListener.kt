/*
 * On each emission, sets the QnA poll type to TEXT in the view model; skipped when the binding has
 * no view model.
 */
package com.peldenix.gdny.post.md.qna_poll.view

import app.poll.edit.PollItemType
import io.reactivex.functions.Consumer

class TextTypeAcceptListener(val activity: PostQnaWithPollActivity) : Consumer<Unit> {
  override fun accept(t: Unit) {
    activity.viewDataBinding.qnaPollViewModel?.onClickedQnaPollType(PollItemType.TEXT)
  }
}
