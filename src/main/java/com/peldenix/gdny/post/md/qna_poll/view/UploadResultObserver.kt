/*
 * Turns an upload result pair into a message and reports success to the activity. The first value
 * is a string resource id, and the second is the target id.
 */
package com.peldenix.gdny.post.md.qna_poll.view

import androidx.lifecycle.Observer

class UploadResultObserver(val activity: PostQnaWithPollActivity) : Observer<Pair<Int, Long>> {
  override fun onChanged(result: Pair<Int, Long>) {
    result.run {
      val mainResId = result.first
      val targetId = result.second
      // If first is not a valid string resource id, getString throws instead of returning a
      // message.
      val msg = activity.getString(mainResId)
      activity.onUploadSuccess(targetId, msg)
    }
  }
}
