/*
 * Reacts to the soft keyboard closing while the fragment flags the comment keyboard as shown. It
 * hides that layout, resets the flag and clears any typed comment.
 */
package com.peldenix.gdny.subhome.lecture.detail.ui

import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.peldenix.talvaren.R
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import timber.log.Timber

internal class KeyboardVisibilityListener(private val activity: FragmentActivity, private val fragment: LectureDetailFragment) : KeyboardVisibilityEventListener {

    override fun onVisibilityChanged(isOpen: Boolean) {
        if (!isOpen && fragment.commentsKeyboardShown) {
            Timber.d("hide")
            activity.findViewById<View>(R.id.layout_keyboard)?.isVisible = false
            // With the flag reset, later close events do nothing until the fragment sets it again.
            fragment.commentsKeyboardShown = false
            activity.findViewById<EditText>(R.id.edit_comment_feed)?.run { text?.clear() }
        }
    }
}
