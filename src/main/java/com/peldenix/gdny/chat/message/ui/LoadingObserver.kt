/*
 * Shows or hides the dialog's loading overlay as the loading state changes, and does nothing when
 * the dialog has no view.
 */
package com.peldenix.gdny.chat.message.ui

import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.core.view.isVisible
import com.peldenix.talvaren.R

internal class LoadingObserver(private val owner: FinishMeetDialog) : Observer<Boolean> {

    override fun onChanged(t: Boolean?) {
        owner.view?.findViewById<FrameLayout>(R.id.view_loading)?.let {
            it.isVisible = t!!
        }
    }
}
