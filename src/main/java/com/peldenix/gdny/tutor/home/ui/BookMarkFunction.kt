/*
 * Passes a bookmark toggle and its item id unchanged to the home view model's setBookMark.
 */
package com.peldenix.gdny.tutor.home.ui

class BookMarkFunction(private val homeFragment: TutorHomeFragment)
    : (Boolean, Long) -> Unit {
    override fun invoke(isBookMarked: Boolean, id: Long) {
        homeFragment.tutorHomeViewModel.setBookMark(isBookMarked, id)
    }
}
