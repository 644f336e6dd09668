/*
 * Shows the loading view while the loading state is true and removes it from the layout (GONE)
 * when it is false.
 */
package com.peldenix.gdny.tutor.result.ui

import android.view.View
import androidx.lifecycle.Observer
import kotlinx.android.synthetic.main.fragment_tutor_result.*

internal class LoadingStateObserver3(private val fragment: TutorResultFragment2):Observer<Boolean> {
    override fun onChanged(loading: Boolean) {
        fragment.view_loading.visibility = if (loading) View.VISIBLE else View.GONE
    }
}
