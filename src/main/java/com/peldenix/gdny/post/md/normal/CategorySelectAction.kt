/*
 * Called with the chosen Interest; forwards it to the activity's post editor, then refetches
 * recommended tags.
 */
package com.peldenix.gdny.post.md.normal

import com.peldenix.gdny.repository.common.model.Interest

class CategorySelectAction(val activity: PostActivity) : (Interest) -> Unit {

    override fun invoke(interest: Interest) {
        activity.postEditor.onCategorySelected(interest)
        activity.fetchRecommendedTags()
    }
}
