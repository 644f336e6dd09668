/*
 * Puts the comment input back to its idle state when the soft keyboard closes after the fragment
 * opened it. The listener acts only on a close event while the fragment's keyboardVisible flag is
 * set. It then hides the comment layout and clears the flag, so later close events are ignored.
 * Finally it empties the comment text and shows the participation button again.
 */
package com.peldenix.gdny.quest.timeline.ui

import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.peldenix.talvaren.R

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

import timber.log.Timber

internal class KeyboardVisibilityListener(private val fragment: NoticeTimelineFragment): KeyboardVisibilityEventListener {
    override fun onVisibilityChanged(isOpen: Boolean) {
        if(!isOpen && fragment.keyboardVisible){
            Timber.d("hide")
            with(fragment.requireView().findViewById<View>(R.id.layout_keyboard)) {
                this?.run {
                    visibility = View.GONE
                }
            }

            fragment.keyboardVisible = false
            with(fragment.requireView().findViewById<EditText>(R.id.edit_comment_feed)) {
                // Clearing the text fires the comment text watcher, which hides the send button.
                this?.text?.clear()
            }

            with(fragment.requireView().findViewById<TextView>(R.id.button_participation)) {
                visibility = View.VISIBLE
            }
        }
    }
}
