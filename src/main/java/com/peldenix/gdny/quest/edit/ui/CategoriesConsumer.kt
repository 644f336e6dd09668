/*
 * Receives the interests group response and passes its interest list to the edit fragment to fill
 * the category choices.
 */
package com.peldenix.gdny.quest.edit.ui

import com.peldenix.gdny.repository.legacy.model.InterestsGroupResponse
import io.reactivex.functions.Consumer

internal class CategoriesConsumer(private val fragment: QuestEditFragment) : Consumer<InterestsGroupResponse> {
    @Throws(Exception::class)
    override fun accept(result: InterestsGroupResponse) {
        fragment.populateCategories(result.interests)
    }
}
