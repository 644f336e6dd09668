/*
 * Forwards soft keyboard show and hide events to the activity, passing the visibility flag to
 * searchViewExpand.
 */
package com.peldenix.gdny.material.ui

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

internal class SearchVisibilityListener(
    private val activity: SubHomeMaterialActivity
) : KeyboardVisibilityEventListener {
    override fun onVisibilityChanged(visible: Boolean) {
        activity.searchViewExpand(visible)
    }
}
