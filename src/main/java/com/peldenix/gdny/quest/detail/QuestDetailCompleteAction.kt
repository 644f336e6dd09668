package com.peldenix.gdny.quest.detail

import io.reactivex.functions.Action
import timber.log.Timber

/**
 * Logs the end of the quest total info stream.
 */
internal object QuestDetailCompleteAction : Action {
    override fun run() {
        Timber.d("Quest getQuestDetailTotalInfo complete.")
    }
}
