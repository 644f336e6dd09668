/*
 * Shows or hides the dialog's loading frame to match each emitted value, looking the frame up
 * again every time. If the dialog has no view or the frame is missing, the value is ignored.
 */
package com.peldenix.gdny.chat.message.ui

import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import androidx.core.view.isVisible

internal class LoadingVisibilityObserver(private val fragment: BrokenMeetDialog) : Observer<Boolean> {

    override fun onChanged(loading: Boolean) {
        fragment.view?.findViewById<FrameLayout>(R.id.view_loading)?.let {
            it.isVisible = loading
        }
    }

}
