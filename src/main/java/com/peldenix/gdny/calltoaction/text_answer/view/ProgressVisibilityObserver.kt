/*
 * Shows the loading spinner while the observed flag is true and hides it otherwise.
 */
package com.peldenix.gdny.calltoaction.text_answer.view

import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import androidx.core.view.isVisible

class ProgressVisibilityObserver(private val activity: TextAnswerCompleteActivity): Observer<Boolean> {
    override fun onChanged(visibility: Boolean?) {
        // The flag must not be null, because the !! throws on a null value.
        activity.findViewById<ProgressBar>(R.id.progress_loading)?.let { it.isVisible = visibility!! }
    }
}
