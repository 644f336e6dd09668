package com.peldenix.gdny.post.legacy

import io.reactivex.functions.Consumer
import m.a.b_2

/**
 * Used as the error consumer for the recommended tags request.
 */
object RecommendedTagsErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        b_2.e("getRecommendedTags Error : $e")
    }
}
