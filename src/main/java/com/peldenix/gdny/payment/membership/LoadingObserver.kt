/*
 * Shows or hides the fragment's progress bar as the view model's loading flag changes.
 */
package com.peldenix.gdny.payment.membership

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

/**
 * 로딩 중 관찰자
 */
internal class LoadingObserver(private val fragment: MembershipPaymentFragment) : Observer<Boolean> {
    override fun onChanged(loading: Boolean) {
        // The view is looked up on every change, and requireView throws if the fragment's view is
        // gone.
        val loadingView = fragment.requireView().findViewById<ProgressBar>(R.id.loadingView)

        loadingView.visibility = if (loading) View.VISIBLE else View.GONE
    }
}
