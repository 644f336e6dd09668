/*
 * Logs each WorkInfo state change, with the current thread id, through Timber.
 */
package com.peldenix.gdny.main.ui

import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import timber.log.Timber

object WorkInfoObserver : Observer<WorkInfo> {
    override fun onChanged(info: WorkInfo?) {
        // A null WorkInfo throws NullPointerException through the non-null assertion.
        Timber.d("TEST4 :[ " + Thread.currentThread().id + "] enqueueUniquePeriodicWork: " + info!!.state.name)
    }
}
