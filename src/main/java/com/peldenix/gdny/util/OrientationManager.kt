package com.peldenix.gdny.util

/**
 * Screen orientations the camera turns its captures by.
 */
class OrientationManager {
    enum class ScreenOrientation {
        LANDSCAPE,
        PORTRAIT,
        REVERSED_LANDSCAPE,
        REVERSED_PORTRAIT
    }
}
