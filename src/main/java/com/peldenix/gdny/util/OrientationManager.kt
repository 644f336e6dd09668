package com.peldenix.gdny.util

object OrientationManager {

    /**
     * Which way up the screen is held.
     */
    enum class ScreenOrientation {
        LANDSCAPE, REVERSED_LANDSCAPE, PORTRAIT, REVERSED_PORTRAIT
    }
}
