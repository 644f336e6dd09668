/*
 * Replaces the activity's category list with id and name pairs from an interests response and
 * refreshes the selected category. It then passes the activity's board id downstream.
 */
package com.peldenix.gdny.post.rawtext

import com.peldenix.gdny.repository.legacy.model.InterestsResponse

internal class CategoryListMapper(private val activity: PostQuestionActivity) : io.reactivex.functions.Function<InterestsResponse, Long> {
    override fun apply(response: InterestsResponse): Long {
        activity.categories.clear()
        activity.categories.addAll(response.interests.map { it.id to it.name })
        activity.updateSelectedCategory()
        // The board id is the output so a later stage can act on it; IsValidIdFilter rejects -1.
        return activity.boardId
    }
}
