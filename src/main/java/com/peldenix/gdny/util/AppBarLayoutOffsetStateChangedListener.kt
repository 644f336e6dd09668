package com.peldenix.gdny.util

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Reports every offset through onScrolled, and through onStateChanged only when the bar comes to
 * rest fully expanded, fully collapsed, or leaves either end (IDLE).
 */
abstract class AppBarLayoutOffsetStateChangedListener : AppBarLayout.OnOffsetChangedListener {

    enum class State {
        EXPANDED, COLLAPSED, IDLE
    }

    private var currentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val state = when {
            verticalOffset == 0 -> State.EXPANDED
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.IDLE
        }
        if (state != currentState) {
            currentState = state
            onStateChanged(appBarLayout, state)
        }
        onScrolled(appBarLayout, verticalOffset)
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)

    abstract fun onScrolled(appBarLayout: AppBarLayout, verticalOffset: Int)
}
