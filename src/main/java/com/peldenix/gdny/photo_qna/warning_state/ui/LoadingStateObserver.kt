/*
 * Shows the progress_loading bar when the loading flag is true and hides it otherwise. Because it
 * calls requireView, it only works while the fragment has a view.
 */
package com.peldenix.gdny.photo_qna.warning_state.ui

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

internal class LoadingStateObserver(val fragment: TelteVoStatusFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        fragment.requireView().findViewById<ProgressBar>(R.id.progress_loading).visibility = if (t!!) View.VISIBLE else View.GONE
    }
}
