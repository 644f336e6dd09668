package com.peldenix.gdny.chat.message.ui

import android.view.View
import androidx.lifecycle.Observer
import m.a.b_2

/**
 * Logs each loading change and shows or hides the loading view to match.
 */
internal class LoadingStateLogObserver(private val fragment: BaseChatFragment) : Observer<Boolean> {

    override fun onChanged(loadingState: Boolean) {
        b_2.d("viewModel loadingState $loadingState")
        fragment.loadingView?.visibility = if(loadingState) View.VISIBLE else View.GONE
    }

}
