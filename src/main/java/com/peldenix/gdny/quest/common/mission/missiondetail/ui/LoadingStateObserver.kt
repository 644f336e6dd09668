/*
 * Shows the loading progress bar while the view model's loading flag is true and hides it when the
 * flag is false.
 */
package com.peldenix.gdny.quest.common.mission.missiondetail.ui

import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import androidx.core.view.isVisible

class LoadingStateObserver(val fragment: MissionDetailFragment): Observer<Boolean> {
    override fun onChanged(loading: Boolean) {
        // If the fragment has no view yet, or the view has no such bar, the change is skipped
        // silently.
        fragment.view?.findViewById<ProgressBar>(R.id.view_loading)?.apply {
            this.isVisible = loading
        }
    }
}
