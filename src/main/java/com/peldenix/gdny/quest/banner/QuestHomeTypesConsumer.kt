/*
 * Starts a fresh home build: a non-empty type list clears the owner's items and pending types,
 * queues the new types in order, and dispatches the first one.
 */
package com.peldenix.gdny.quest.banner

import com.peldenix.gdny.repository.quest.model.QuestHomeTypesResponse
import io.reactivex.functions.Consumer

internal class QuestHomeTypesConsumer(private val owner: QuestHomeViewModel) : Consumer<QuestHomeTypesResponse> {

    override fun accept(response: QuestHomeTypesResponse) {

        val typeList = response.quest_home_types
        // A null or empty list leaves the previous items and queue as they were.
        typeList?.let {
            if (it.isNotEmpty()) {
                owner.questHomeItems.clear()
                owner.pendingQuestHomeTypes.clear()

                val homeTypes = response.quest_home_types
                owner.pendingQuestHomeTypes.addAll(homeTypes)

                owner.dispatchNextQuestHomeType()
            }
        }
    }
}
