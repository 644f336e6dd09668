/*
 * Switches the progress_loading bar's visibility from each emitted loading flag.
 */
package com.peldenix.gdny.fifteen_qna.text_answer.ui

import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.lifecycle.Observer

/**
 * Shows the progress bar while the board loads.
 */
internal class LoadingVisibilityObserver(private val activity: ShowTextAnswerActivity) : Observer<Boolean> {
    override fun onChanged(loading: Boolean?) {
        // A null flag counts as not loading, and isVisible false sets the bar to GONE rather than
        // INVISIBLE.
        activity.findViewById<ProgressBar>(com.peldenix.talvaren.R.id.progress_loading)?.isVisible = loading == true
    }
}
