/*
 * Adapts a plain function to a scroll-changed callback and runs it on every scroll change.
 */
package com.peldenix.gdny.group.ui

import android.view.ViewTreeObserver

internal class ScrollChangedListener(private val action: () -> Unit) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() = action()
}
