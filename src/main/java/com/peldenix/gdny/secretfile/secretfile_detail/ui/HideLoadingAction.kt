/*
 * RxJava Action that hides the loading spinner; when the fragment has no view or no spinner, the
 * safe calls make it do nothing.
 */
package com.peldenix.gdny.secretfile.secretfile_detail.ui

import android.widget.ProgressBar
import androidx.core.view.isVisible
import com.peldenix.talvaren.R
import io.reactivex.functions.Action

class HideLoadingAction(val fragment: SecretFileDetailIntroFragment): Action {
    override fun run() {
        fragment.view?.findViewById<ProgressBar>(R.id.view_loading)?.isVisible = false
    }
}
