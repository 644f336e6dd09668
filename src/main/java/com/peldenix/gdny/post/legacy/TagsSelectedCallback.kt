/*
 * Replaces the activity's hashtag list with the dialog's selection, then redraws the hashtag view.
 */
package com.peldenix.gdny.post.legacy

import java.util.ArrayList

internal class TagsSelectedCallback(private val owner: HashTagButtonClickHandler) : (java.util.ArrayList<String>) -> Unit {
    override fun invoke(hashTags: ArrayList<String>) {
        owner.activity.hashTags = hashTags
        owner.activity.updateHashTagView()
    }
}
