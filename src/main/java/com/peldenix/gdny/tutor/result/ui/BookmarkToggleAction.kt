/*
 * Forwards a list row's bookmark toggle, with its new state and item id, to the fragment's view
 * model.
 */
package com.peldenix.gdny.tutor.result.ui

internal class BookmarkToggleAction(private val fragment: TutorResultFragment2):(Boolean,Long)->Unit {
    override operator fun invoke(bookmark: Boolean,id:Long) {
        fragment.tutorResultViewModel.setBookMark(bookmark,id)
    }
}
