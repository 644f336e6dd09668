/*
 * Shows the loading spinner for true and sets it GONE for false; nothing happens while the
 * fragment has no view.
 */
package com.peldenix.gdny.tutor.write.view

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

class ProgressObserver(val f: TutorWriteFragment):Observer<Boolean> {
    override fun onChanged(isLoadingAvailable: Boolean) {
        f.view?.findViewById<ProgressBar>(R.id.progress_loading)?.visibility = if (isLoadingAvailable) View.VISIBLE else View.GONE
    }
}
