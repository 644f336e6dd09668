package com.peldenix.gdny.secretfile.secretfile_detail.ui

import android.widget.ProgressBar
import androidx.core.view.isVisible
import com.peldenix.talvaren.R.id as ViewIds
import io.reactivex.functions.Action

/**
 * Hides the loading bar; a fragment without a view is skipped silently.
 */
class HideLoadingAction(val fragment: SecretFileDetailIntroFragment): Action {
    override fun run() {
        fragment.view?.findViewById<ProgressBar>(ViewIds.view_loading)?.isVisible = false
    }
}
