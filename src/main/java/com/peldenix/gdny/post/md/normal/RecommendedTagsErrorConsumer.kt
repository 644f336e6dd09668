package com.peldenix.gdny.post.md.normal

import f.a.d.g_2
import m.a.b_2

/**
 * Only logs; any earlier recommended tags stay in place.
 */
object RecommendedTagsErrorConsumer : g_2<Throwable> {
    override fun accept(e: Throwable?) {
        b_2.e("requestRecommendedTags Error : " + e)
    }
}
