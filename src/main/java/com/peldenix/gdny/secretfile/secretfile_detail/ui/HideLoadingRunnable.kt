/*
 * Runnable form of HideLoadingAction that hides the loading spinner through setVisible, and does
 * nothing once the fragment's view is gone.
 */
package com.peldenix.gdny.secretfile.secretfile_detail.ui

import android.widget.ProgressBar
import com.peldenix.gdny.util.extensions.setVisible
import com.peldenix.talvaren.R

class HideLoadingRunnable(val fragment: SecretFileDetailIntroFragment): Runnable {
    override fun run() {
        fragment.view?.findViewById<ProgressBar>(R.id.view_loading)?.setVisible(false)
    }
}
