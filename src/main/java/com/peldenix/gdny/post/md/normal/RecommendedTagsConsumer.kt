/*
 * Stores the recommended tags on the activity's post editor as a new ArrayList built from the
 * list, then logs them.
 */
package com.peldenix.gdny.post.md.normal

import io.reactivex.functions.Consumer
import timber.log.Timber

class RecommendedTagsConsumer(val activity: PostActivity) : Consumer<List<String>> {
    override fun accept(t: List<String>?) {
        activity.postEditor.recommendedHashTags = t!!.toCollection(ArrayList<String>())
        Timber.d("requestRecommendedTags = " + t)
    }
}
