package com.peldenix.gdny.util

import android.view.View

/**
 * Receives the clicks ClickListenerWithDebounceEvent forwards, and the ones it holds back.
 */
interface OnClickListenerWithDebounceEvent {
    fun onClick(view: View?)
    fun onDebounced(view: View?)
}
