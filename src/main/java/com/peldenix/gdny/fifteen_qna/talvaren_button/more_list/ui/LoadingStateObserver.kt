/*
 * Mirrors the view model's loading flag on screen. A false value also stops the swipe-refresh
 * spinner, and the flag sets whether the loading view is visible.
 */
package com.peldenix.gdny.fifteen_qna.talvaren_button.more_list.ui

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import kotlinx.android.synthetic.main.activity_talvaren_button_more_list.*

internal class LoadingStateObserver(private val activity: SytaVikMoreListActivity) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        if (t == false) activity.swipe_refresh?.isRefreshing = false
        // t!! throws if null is posted.
        activity.view_loading?.isVisible = t!!
    }
}
