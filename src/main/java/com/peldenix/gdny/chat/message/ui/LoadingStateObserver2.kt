/*
 * Private to this file. It logs each loading-state change and shows the fragment's loading view
 * while the value is true, hiding it with GONE otherwise.
 */
package com.peldenix.gdny.chat.message.ui

import android.view.View
import androidx.lifecycle.Observer
import timber.log.Timber

private class LoadingStateObserver2(private val fragment: BaseChatFragment) : Observer<Boolean> {

    override fun onChanged(loadingState: Boolean) {
        Timber.d("viewModel loadingState $loadingState")
        fragment.loadingView?.visibility = if(loadingState) View.VISIBLE else View.GONE
    }

}
