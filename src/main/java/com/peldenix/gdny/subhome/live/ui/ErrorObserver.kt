/*
 * Routes each observed error to the list activity: a message equal to the string form of the
 * live_home_empty resource id shows the empty message, and any other message becomes a toast.
 */
package com.peldenix.gdny.subhome.live.ui

import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.showToast

class ErrorObserver(private val activity: LiveEventListActivity, secondaryActivity: LiveEventListActivity): Observer<Throwable> {

    override fun onChanged(t: Throwable?) {
        when ((t?.message ?: "") == R.string.live_home_empty.toString()) {
            true -> activity.showEmptyMessage(t?.message)
            else -> activity.showToast((t?.message ?: ""))
        }
    }
}
