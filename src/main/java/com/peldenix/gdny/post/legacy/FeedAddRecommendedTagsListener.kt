/*
 * Replaces FeedAddActivity's recommended tags with the received list. Copying first keeps the tags
 * even if the input is the activity's own list, which clear() would otherwise empty.
 */
package com.peldenix.gdny.post.legacy

import io.reactivex.functions.Consumer
import timber.log.Timber

class FeedAddRecommendedTagsListener(private val activity: FeedAddActivity) : Consumer<List<String>> {
    override fun accept(tags: List<String>) {
        val newList = tags.toList()
        activity.recommendedTags.clear()
        activity.recommendedTags.addAll(newList)
        Timber.d("getRecommendedTags = $newList")
    }
}
