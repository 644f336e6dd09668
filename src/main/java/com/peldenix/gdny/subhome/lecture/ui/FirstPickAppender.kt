/*
 * Receives the result of one pick request and appends a non-null pick to the view model's pick
 * list, creating the list on first use, then asks for the remaining pick types.
 */
package com.peldenix.gdny.subhome.lecture.ui

import app.home.subhome.item.SubHomePickItem as PickItem

class FirstPickAppender(
    private val viewModel: LectureViewModel,
    private val picks: List<String>,
    private val callback: () -> Unit
) : (PickItem?) -> Unit {

    override fun invoke(pick: PickItem?) {
        pick?.let {
            if (viewModel.picks == null) {
                viewModel.picks = mutableListOf()
            }
            viewModel.picks?.add(it)
        }
        // Dropping the head moves the chain along, and an empty remainder makes loadFirstPick run
        // the callback.
        viewModel.loadFirstPick(picks.drop(1), callback)
    }
}
