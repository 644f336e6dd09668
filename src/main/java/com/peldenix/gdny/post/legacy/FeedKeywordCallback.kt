/*
 * Keyword callback that takes a page, a channel id and a keyword and ignores all three.
 */
package com.peldenix.gdny.post.legacy

internal object FeedKeywordCallback : Function3<Long, Long, String, Unit> {
    override fun invoke(page: Long, channelId: Long, keyword: String) {
        // No-op
    }
}
