package com.peldenix.gdny.ui.qna_chat.ui

import android.view.ViewTreeObserver

/**
 * Adapts a plain lambda to ViewTreeObserver.OnScrollChangedListener, so one instance can be
 * registered and later removed by reference.
 */
internal class ScrollChangedListenerAdapter(private val scrollCallback: () -> Unit) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        scrollCallback()
    }

}
