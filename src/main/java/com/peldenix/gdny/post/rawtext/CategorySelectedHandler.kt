/*
 * Applies a category chosen in the picker: it stores the id and name on the activity, shows the
 * name and re-evaluates the button states.
 */
package com.peldenix.gdny.post.rawtext

import com.peldenix.gdny.repository.common.model.Interest
import kotlinx.android.synthetic.main.activity_post_question.*

internal class CategorySelectedHandler(private val activity: PostQuestionActivity) : (Interest) -> Unit {
    override operator fun invoke(interest: Interest) {
        activity.categoryId = interest.id
        activity.selectedCategoryName = interest.name
        // The ?. leaves the label untouched when the view lookup returns null.
        activity.tv_selected_category?.text = interest.name
        activity.updateButtonStates()
    }
}
