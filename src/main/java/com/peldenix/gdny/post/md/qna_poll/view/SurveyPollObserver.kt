/*
 * Hands each emitted Poll to the activity, which inflates the poll module as the SURVEY type.
 */
package com.peldenix.gdny.post.md.qna_poll.view

import androidx.lifecycle.Observer
import app.poll.edit.PollItemType
import app.poll.model.Poll

class SurveyPollObserver(val activity: PostQnaWithPollActivity) : Observer<Poll> {
  override fun onChanged(poll: Poll) {
    activity.inflatePollModule(PollItemType.SURVEY, poll)
  }

}
