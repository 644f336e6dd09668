/*
 * Switches the player's comment bar between a typing layout and an idle layout as the soft
 * keyboard opens and closes. When the keyboard opens, the field is focused and enabled, both
 * right-side menus are hidden and the enter button is shown. When it closes, these changes are
 * reversed and any unsent text is wiped.
 */
package com.peldenix.gdny.play.vod.ui

import androidx.core.view.isVisible
import com.peldenix.talvaren.R
import kotlinx.android.synthetic.main.activity_vod_player.*
import timber.log.Timber
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

class KeyboardVisibilityListener(private val activity: VODPlayerActivity) : KeyboardVisibilityEventListener {
    override fun onVisibilityChanged(visible: Boolean) {
        Timber.d("SearchFragment setKeyboardVisibilityEvent ${visible}")
        if (visible) {
            // Every view access uses `?.`, so a view absent from the current layout is skipped,
            // not dereferenced.
            activity.et_comment?.background = activity.getDrawable(R.drawable.rounded_rectangle_white_alpha20_12dp)
            activity.et_comment?.requestFocus()
            activity.et_comment?.isEnabled = true
            activity.layout_right_menu_shop?.let { it.isVisible = false}
            activity.layout_right_menu?.let { it.isVisible = false }
            activity.layout_enter?.let { it.isVisible = true }
        } else {
            activity.et_comment?.background = activity.getDrawable(R.drawable.rounded_rectangle_white_alpha30_outline_12dp)
            activity.et_comment?.clearFocus()
            // Closing the keyboard discards the draft, so text survives only while typing.
            activity.et_comment?.setText("")
            activity.layout_right_menu_shop?.let { it.isVisible = true }
            activity.layout_right_menu?.let { it.isVisible = true }
            activity.layout_enter?.let { it.isVisible = false }
        }
    }
}
