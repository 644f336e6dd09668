/*
 * Shows the loading progress bar while the value is true and hides it (GONE) otherwise;
 * requireView throws when the fragment has no view.
 */
package com.peldenix.gdny.interest.ui

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

class ProgressBarObserver(val fragment:SelectGoalFragment) : Observer<Boolean> {

    override fun onChanged(isLoading: Boolean) {
        fragment.requireView().findViewById<ProgressBar>(R.id.view_loading).visibility = if(isLoading) View.VISIBLE else View.GONE
    }

}
