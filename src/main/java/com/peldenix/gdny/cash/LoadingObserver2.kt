/*
 * Shows the fragment's progress bar while loading is true. Otherwise it sets it to GONE, which
 * also frees its layout space.
 */
package com.peldenix.gdny.cash

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

internal class LoadingObserver2(private val fragment: CashHistoryFragment) : Observer<Boolean> {
    override fun onChanged(isLoading: Boolean) {
        fragment.requireView().findViewById<ProgressBar>(R.id.view_loading).visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
