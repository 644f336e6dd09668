/*
 * Passes poll type updates from LiveData to the activity, but only when the pair's Boolean is
 * true; updates flagged false are ignored.
 */
package com.peldenix.gdny.post.md.qna_poll.view

import androidx.lifecycle.Observer
import app.poll.edit.PollItemType

class PollTypeObserver constructor(private val activity: PostQnaWithPollActivity) : Observer<Pair<Boolean, PollItemType>> {

    override fun onChanged(pollTypeUpdate: Pair<Boolean, PollItemType>) {
        if (pollTypeUpdate.first) {
            activity.onUpdatePollType(pollTypeUpdate.second)
        }
    }
}
