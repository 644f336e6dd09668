/*
 * Shows the activity's view_loading progress bar while the observed flag is true, and sets it to
 * GONE when the flag is false.
 */
package com.peldenix.gdny.photo_qna.registration.ui

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

internal class LoadingObserver(private val activity: AlteRioRegisterActivity) : Observer<Boolean> {
    override fun onChanged(loading: Boolean) {
        activity.findViewById<ProgressBar>(R.id.view_loading).visibility =
            if (loading) View.VISIBLE
            else View.GONE
    }
}
