/*
 * On a Unit event, opens the subject selection screen only when the view model's current
 * categoryId equals the interest_category of some entry in its openCategories list.
 */
package com.peldenix.gdny.settings.new_settings.ui

import android.content.Intent
import com.peldenix.gdny.photo_qna.master_subject.newIntentSelectSubjectActivity
import io.reactivex.functions.Consumer

class SelectSubjectConsumer(private val activity: NewSettingsActivity) : Consumer<Unit> {
    override fun accept(t: Unit) {
        val interestCategoryId : Long = activity.viewModel.categoryId
        // If the list has no value yet or no entry matches, nonZeroCount is null and nothing is
        // started.
        val nonZeroCount = activity.viewModel.openCategories.value?.firstOrNull {
            it.interest_category == interestCategoryId
        }

        nonZeroCount?.let {
            val intent: Intent = activity.newIntentSelectSubjectActivity()
            activity.startActivityWithSlide(activity, intent)
        }
    }
}
