/*
 * Pushes each non-null list of introduction texts into the fragment's introduction card adapter; a
 * null emission is ignored.
 */
package com.peldenix.gdny.tutor.detail.ui

import androidx.lifecycle.Observer

internal class IntroductionObserver(private val fragment: TutorDetailFragment) : Observer<List<String>> {

    override fun onChanged(introductions: List<String>?) {
        introductions?.let {
            fragment.tutorDetailIntroductionCardAdapter.setData(it)
        }
    }

}
