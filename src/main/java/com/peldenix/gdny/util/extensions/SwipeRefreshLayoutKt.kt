/*
 * Lets a SwipeRefreshLayout be pulled only while the child scroll view sits at its top, by
 * resetting isEnabled on every scroll change in the layout's view tree. The listener is removed
 * when the given lifecycle reaches ON_DESTROY. With a null lifecycle, it is never removed.
 */
package com.peldenix.gdny.util.extensions

import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import timber.log.Timber

fun enabledChildScrollView(swipeRefreshLayout: SwipeRefreshLayout?, childScrollView: View?, lifecycle: Lifecycle?) {
    val swipeScrollListener = ViewTreeObserver.OnScrollChangedListener {
        // While a refresh is running, the enabled state is left unchanged. A null child keeps the
        // layout disabled.
        if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing)
            swipeRefreshLayout.isEnabled = (childScrollView != null && childScrollView.getScrollY() == 0)
    }


    // Register scroll event
    swipeRefreshLayout?.apply {
        viewTreeObserver?.addOnScrollChangedListener(
            swipeScrollListener
        )
    }

    // life cycle 걸어줌
    lifecycle?.let {
        it.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestory() {
                Timber.d("lifecycle swipeRefreshLayout onDestory")
                swipeRefreshLayout?.apply {
                    this.viewTreeObserver?.removeOnScrollChangedListener(
                        swipeScrollListener
                    )
                }
                // The observer unregisters itself, so the lifecycle keeps no reference to it after
                // destroy.
                it.removeObserver(this)
            }
        })
    }
}
