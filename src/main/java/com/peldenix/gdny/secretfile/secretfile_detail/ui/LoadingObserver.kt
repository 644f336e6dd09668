/*
 * Shows or hides the loading spinner to match each emitted value; a null value throws, and a
 * missing view skips the update.
 */
package com.peldenix.gdny.secretfile.secretfile_detail.ui

import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

class LoadingObserver(val fragment: SecretFileDetailIntroFragment): Observer<Boolean> {
    override fun onChanged(boolean: Boolean?) {
        fragment.view?.findViewById<ProgressBar>(R.id.view_loading)?.isVisible = boolean!!
    }
}
