/*
 * Passes each soft keyboard visibility change to the activity's searchViewExpand.
 */
package com.peldenix.gdny.subhome.lecture.ui

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

class SearchVisibilityListener(val activity : SubHomeLectureActivity): KeyboardVisibilityEventListener {
    override fun onVisibilityChanged(isKeyboardVisible: Boolean) {
        activity.searchViewExpand(isKeyboardVisible)
    }
}
