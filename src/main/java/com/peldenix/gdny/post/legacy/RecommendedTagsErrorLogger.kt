/*
 * Logs a failure to fetch recommended tags through Timber and leaves all UI state unchanged.
 */
package com.peldenix.gdny.post.legacy

import io.reactivex.functions.Consumer
import timber.log.Timber

object RecommendedTagsErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("getRecommendedTags Error : $e")
    }
}
