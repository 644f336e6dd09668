/*
 * Bridges view tree scroll-change events to a plain callback with no arguments.
 */
package com.peldenix.gdny.mypage.ui.learn

import android.view.ViewTreeObserver

class ScrollChangedListener(private val callback: () -> Unit) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        callback()
    }
}
