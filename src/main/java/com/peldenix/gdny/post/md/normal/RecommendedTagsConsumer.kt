package com.peldenix.gdny.post.md.normal

import f.a.d.g_2
import m.a.b_2

class RecommendedTagsConsumer(val activity: PostActivity) : g_2<List<String>> {
    override fun accept(t: List<String>?) {
        // Copies the tags into a new ArrayList; a null list throws here.
        activity.postEditor.recommendedHashTags = t!!.toCollection(ArrayList<String>())
        b_2.d("requestRecommendedTags = " + t)
    }
}
