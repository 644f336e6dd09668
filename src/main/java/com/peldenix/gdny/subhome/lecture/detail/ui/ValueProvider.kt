/*
 * Function object that returns the list fragment it was built with on every call.
 */
package com.peldenix.gdny.subhome.lecture.detail.ui

internal class ValueProvider(private val value: LectureDetailListFragment) : () -> LectureDetailListFragment {

    override fun invoke() = value
}
