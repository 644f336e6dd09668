/*
 * Passes each total-count update to the fragment to format into its count label.
 */
package com.peldenix.gdny.tutor.result.ui

import androidx.lifecycle.Observer

class RequestCountObserver(private val fragment: TutorRequestResultFragment) : Observer<Long> {
    override fun onChanged(count: Long) {
        fragment.setRequestCount(count)
    }
}
