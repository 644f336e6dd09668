/*
 * Shows the fragment's loading spinner while the observed flag is true; false or null hides it
 * with GONE, which frees its layout space.
 */
package com.peldenix.gdny.tutor.search.view

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

class LoadingObserver(val fragment: SearchWebFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        fragment.requireView().findViewById<ProgressBar>(R.id.progress_loading).apply {
            if (t == true) {
                this.visibility = View.VISIBLE
            } else {
                this.visibility = View.GONE
            }
        }

    }
}
