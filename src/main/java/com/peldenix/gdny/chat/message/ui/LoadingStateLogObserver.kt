/*
 * Logs each loading-state change. It shows the fragment's loading view while the value is true and
 * hides it with GONE otherwise. It does nothing if that view is not set.
 */
package com.peldenix.gdny.chat.message.ui

import android.view.View
import androidx.lifecycle.Observer
import timber.log.Timber

internal class LoadingStateLogObserver(private val fragment: BaseChatFragment) : Observer<Boolean> {

    override fun onChanged(loadingState: Boolean) {
        Timber.d("viewModel loadingState $loadingState")
        fragment.loadingView?.visibility = if(loadingState) View.VISIBLE else View.GONE
    }

}
