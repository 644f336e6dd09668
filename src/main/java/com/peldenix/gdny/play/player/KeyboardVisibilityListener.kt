/*
 * Switches the comment bar between typing mode and idle mode as the soft keyboard opens and
 * closes. When the keyboard opens, the comment field gets the filled background, focus and enabled
 * state, the right-side menu is hidden, and the enter row is shown. When it closes, the field gets
 * the outlined background and loses focus, and the menu and enter row swap back.
 */
package com.peldenix.gdny.play.player

import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.setVisible
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import timber.log.Timber

class KeyboardVisibilityListener(val activity: StreamingPlayerActivity) : KeyboardVisibilityEventListener {
    override fun onVisibilityChanged(isOpen: Boolean) {
        Timber.d("SearchFragment setKeyboardVisibilityEvent ${isOpen}")

        if (isOpen) {
            activity.findViewById<EditText>(R.id.et_comment)?.background = activity.getDrawable(R.drawable.rounded_rectangle_white_alpha20_12dp)
            // Each lookup is null-safe, so a view missing from the layout is skipped rather than
            // failing.
            activity.findViewById<EditText>(R.id.et_comment)?.requestFocus()
            activity.findViewById<EditText>(R.id.et_comment)?.setEnabled(true)
            activity.findViewById<View>(R.id.layout_fifteen_qna_right_menu)?.setVisible(false)
            activity.findViewById<ConstraintLayout>(R.id.layout_enter)?.setVisible(true)
         }
         else{
            activity.findViewById<EditText>(R.id.et_comment)?.background = activity.getDrawable(R.drawable.rounded_rectangle_white_alpha30_outline_12dp)
            activity.findViewById<EditText>(R.id.et_comment)?.clearFocus()
            // Closing the keyboard drops any unsent text, so a draft does not survive it.
            activity.findViewById<EditText>(R.id.et_comment)?.setText("")
            activity.findViewById<View>(R.id.layout_fifteen_qna_right_menu)?.setVisible(true)
            activity.findViewById<ConstraintLayout>(R.id.layout_enter)?.setVisible(false)

        }
    }
}
