/*
 * Logs a failed recommended-hashtag request; the form is then not filled, since setMission runs
 * only on success.
 */
package com.peldenix.gdny.quest.common.mission.add_and_edit.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object RecommendTagsErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e("error getStudyRecommendHashTag $t")
    }
}
