/*
 * Shows the loading view while isLoading is true and sets it to GONE otherwise; does nothing when
 * the view is absent.
 */
package com.peldenix.gdny.expert.consulting.ui

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import kotlinx.android.synthetic.main.fragment_consulting_request.*

internal class LoadingStateObserver(private val fragment: ConsultingRequestFragment): Observer<Boolean> {
    override fun onChanged(isLoading: Boolean) {
        fragment.view_loading?.let {
            it.isVisible = isLoading
        }
    }
}
