/*
 * Error handler for the recommended-tags request; it only logs the throwable.
 */
package com.peldenix.gdny.post.md.normal

import io.reactivex.functions.Consumer
import timber.log.Timber

object RecommendedTagsErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        Timber.e("requestRecommendedTags Error : " + e)
    }
}
