/*
 * Mirrors the view model's loading flag onto the fragment's progress bar, showing it while loading
 * and hiding it otherwise, as long as the view exists.
 */
package com.peldenix.gdny.expert.consulting.ui

import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

class LoadingStateObserver2(private val fragment: ExpertConsultingListFragment): Observer<Boolean> {
    override fun onChanged(isLoading: Boolean?) {
        fragment.view?.findViewById<ProgressBar>(R.id.view_loading)?.isVisible = isLoading!!
    }
}
