/*
 * Wraps activity.popupDialog as a Kotlin function of two Ints, so both indices can be passed where
 * a function value is expected.
 */
package com.peldenix.gdny.post.md.qna_poll.view

class PopupDialogInvoker(val activity: PostQnaWithPollActivity) : Function2<Int, Int, Unit> {
  override fun invoke(optionIndex: Int, fallbackIndex: Int) {
    activity.popupDialog(optionIndex, fallbackIndex)
  }

}
