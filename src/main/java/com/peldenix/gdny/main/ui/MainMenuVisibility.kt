package com.peldenix.gdny.main.ui

/**
 * Which drawer menu set a category shows, keyed by category id; getMainMenuVisibility gives
 * DEFAULT_MENU for every id that has no set of its own.
 */
enum class MainMenuVisibility(val id: Long) {
    DEFAULT_MENU(-1L)
}
