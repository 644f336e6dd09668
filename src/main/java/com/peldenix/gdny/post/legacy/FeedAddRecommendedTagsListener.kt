package com.peldenix.gdny.post.legacy

import io.reactivex.functions.Consumer
import m.a.b_2

/**
 * Replaces the activity's recommended tags with the newly received list.
 */
class FeedAddRecommendedTagsListener(private val activity: FeedAddActivity) : Consumer<List<String>> {
    override fun accept(tags: List<String>) {
        // Copy first, so clearing the activity's list cannot affect the list being added.
        val newList = tags.toList()
        activity.recommendedTags.clear()
        activity.recommendedTags.addAll(newList)
        b_2.d("getRecommendedTags = $newList")
    }
}
