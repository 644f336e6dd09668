/*
 * Runs the given function on every scroll change the view tree reports.
 */
package com.peldenix.gdny.quest.detail.ui

import android.view.ViewTreeObserver

class ScrollChangedListener(private val action: () -> Unit) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        action()
    }
}
