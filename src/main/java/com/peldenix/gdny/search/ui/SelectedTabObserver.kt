/*
 * Passes each observed tab index, which may be null, to the activity's tab selection.
 */
package com.peldenix.gdny.search.ui

import androidx.lifecycle.Observer

class SelectedTabObserver(val activity: SearchActivity) : Observer<Int> {
    override fun onChanged(t: Int?) {
        activity.selectTab(t)
    }
}
