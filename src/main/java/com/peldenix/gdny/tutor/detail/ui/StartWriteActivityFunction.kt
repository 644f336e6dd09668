/*
 * No-argument function that asks the fragment to start its write activity.
 */
package com.peldenix.gdny.tutor.detail.ui

internal class StartWriteActivityFunction(private val fragment: TutorDetailFragment) : () -> Unit {

    override fun invoke() {
        fragment.startActivityForWriteActivity()
    }

}
