/*
 * Shows the chat fragment's progress bar while the observed flag is true and sets it GONE when
 * false, skipping the update when the fragment has no view; ChatWebViewClient toggles the same
 * bar.
 */
package com.peldenix.gdny.photo_qna.chat.ui

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

internal class ProgressObserver(private val fragment: TelteVoChatFragment) : Observer<Boolean> {
    override fun onChanged(isLoading: Boolean) {
        fragment.view?.findViewById<ProgressBar>(R.id.progress_loading)?.run {
            visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }
}
