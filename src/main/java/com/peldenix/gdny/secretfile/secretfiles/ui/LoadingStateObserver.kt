/*
 * Reflects the view model's loading flag on the secret files screen: the progress bar follows the
 * flag, and the swipe spinner is cleared when loading ends.
 */
package com.peldenix.gdny.secretfile.secretfiles.ui

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

internal class LoadingStateObserver(private val activity: NewSecretFilesActivity): Observer<Boolean?> {

    override fun onChanged(loading: Boolean?) {
        val isLoading = loading!!
        // This only turns the pull-to-refresh spinner off, because the layout starts it itself on
        // a swipe.
        if (!isLoading) {
            val layout = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)
            layout.isRefreshing = isLoading
        }
        activity.findViewById<ProgressBar>(R.id.view_loading).visibility = if(isLoading) View.VISIBLE else View.GONE
    }
}
