/*
 * Toggles the fragment's view_loading progress bar from a Boolean LiveData: visible while true,
 * and GONE, taking no layout space, while false.
 */
package com.peldenix.gdny.tutor.result.ui

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

class LoadingStateObserver2(private val fragment: TutorRequestResultFragment) : Observer<Boolean> {
    override fun onChanged(isLoading: Boolean) {
        val view = fragment.requireView().findViewById<ProgressBar>(R.id.view_loading)
        view.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
