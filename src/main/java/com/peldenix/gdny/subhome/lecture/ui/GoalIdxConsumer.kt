/*
 * Stores the goal indexes read from the database as one comma-separated string, so [3, 7] becomes
 * "3,7".
 */
package com.peldenix.gdny.subhome.lecture.ui

import io.reactivex.functions.Consumer

class GoalIdxConsumer(private val viewModel: LectureViewModel) : Consumer<List<Long>> {

    override fun accept(list: List<Long>) {
        viewModel.goalIdx = list.joinToString(separator = ",", transform = LongToStringMapper)
    }
}
