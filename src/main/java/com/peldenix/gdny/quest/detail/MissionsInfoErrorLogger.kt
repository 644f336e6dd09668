package com.peldenix.gdny.quest.detail

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Only logs; the mission list keeps its current value.
 */
internal object MissionsInfoErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("Quest getQuestMissions fetch error = $e")
    }
}
