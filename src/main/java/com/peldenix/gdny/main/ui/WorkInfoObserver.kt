package com.peldenix.gdny.main.ui

import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import m.a.b_2

object WorkInfoObserver : Observer<WorkInfo> {
    override fun onChanged(info: WorkInfo?) {
        // Throws if the observed value is null.
        b_2.d("TEST4 :[ " + Thread.currentThread().id + "] enqueueUniquePeriodicWork: " + info!!.state.name)
    }
}
