/*
 * Makes the fragment's loading spinner visible; does nothing if the fragment has no view or the
 * ProgressBar isn't found.
 */
package com.peldenix.gdny.secretfile.secretfile_detail.ui

import android.widget.ProgressBar
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.setVisible

class ShowLoadingRunnable(private val fragment: SecretFileDetailIntroFragment): Runnable{
    override fun run() {
        fragment.view?.findViewById<ProgressBar>(R.id.view_loading)?.run{
            setVisible(true)
        }
    }
}
