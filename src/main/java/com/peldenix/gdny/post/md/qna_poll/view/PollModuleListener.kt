/*
 * Callbacks a host implements to build a poll module of a type, optionally from an existing poll,
 * and to apply type changes.
 */
package com.peldenix.gdny.post.md.qna_poll.view

import app.poll.edit.PollItemType
import app.poll.model.Poll

interface PollModuleListener {
    fun inflatePollModule(pollType: PollItemType, poll: Poll?)
    fun onUpdatePollType(pollType: PollItemType)
}
