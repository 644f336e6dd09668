/*
 * Same behaviour as ProgressBarObserver: the loading bar is VISIBLE while true and GONE otherwise,
 * and requireView throws without a view.
 */
package com.peldenix.gdny.interest.ui

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

class ViewLoadingObserver(val fragment:SelectGoalFragment) : Observer<Boolean> {

    override fun onChanged(isLoading: Boolean) {
        fragment.requireView().findViewById<ProgressBar>(R.id.view_loading).visibility = if(isLoading) View.VISIBLE else View.GONE
    }

}
