/*
 * Consumer of a Long emission that hides the activity's guide and ignores the emitted value.
 */
package com.peldenix.gdny.post.legacy

import io.reactivex.functions.Consumer

class FeedAddLoadListener(private val activity: FeedAddActivity) : Consumer<Long> {
    override fun accept(value: Long) {
        activity.hideGuide()
    }
}
