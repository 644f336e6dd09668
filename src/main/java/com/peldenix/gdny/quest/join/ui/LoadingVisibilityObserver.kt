/*
 * Shows the loading progress bar while the flag is true. Otherwise it sets the bar to GONE, so it
 * takes no layout space.
 */
package com.peldenix.gdny.quest.join.ui

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

class LoadingVisibilityObserver(
        private val fragment: QuestJoinFragment
) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        fragment.requireView().findViewById<ProgressBar>(R.id.view_loading).visibility =
                (if (t) View.VISIBLE else View.GONE)
    }
}
