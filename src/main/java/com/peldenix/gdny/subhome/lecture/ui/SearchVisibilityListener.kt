package com.peldenix.gdny.subhome.lecture.ui

import h.b.a.a.e_2

/**
 * Expands or collapses the search view as keyboard visibility changes.
 */
class SearchVisibilityListener(val activity : SubHomeLectureActivity): e_2 {
    override fun onVisibilityChanged(isKeyboardVisible: Boolean) {
        activity.searchViewExpand(isKeyboardVisible)
    }
}
