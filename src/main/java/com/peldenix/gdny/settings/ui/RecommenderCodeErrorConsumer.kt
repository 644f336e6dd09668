/*
 * A stateless singleton that only logs recommender-code check failures through Timber.
 */
package com.peldenix.gdny.settings.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object RecommenderCodeErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e("error checkRecommenderCode $t")
    }
}
