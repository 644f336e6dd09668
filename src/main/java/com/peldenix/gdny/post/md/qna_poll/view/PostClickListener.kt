/*
 * Finishes the activity with RESULT_CANCELED and no item id, whichever view was clicked.
 */
package com.peldenix.gdny.post.md.qna_poll.view

import android.app.Activity
import android.view.View

class PostClickListener(val activity: PostQnaWithPollActivity) : View.OnClickListener {
  override fun onClick(v: View?) {
    activity.finishWithResult(activity, Activity.RESULT_CANCELED, null)
  }
}
