/*
 * When the soft keyboard hides, updates the fragment's bottom padding and, if hosted in
 * MainActivity, shows the tab bar again; keyboard-shown events are ignored.
 */
package com.peldenix.gdny.mypage.ui.learn

import com.peldenix.gdny.main.ui.MainActivity

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

class TabBarVisibilityListener(private val fragment: ProfileLearnFragment) : KeyboardVisibilityEventListener {
    override fun onVisibilityChanged(visible: Boolean) {
        if (!visible) {
            fragment.updateBottomPadding()
            (fragment.activity as? MainActivity)?.let { activity ->
                activity.showTabBar(true)
            }
        }
    }
}
