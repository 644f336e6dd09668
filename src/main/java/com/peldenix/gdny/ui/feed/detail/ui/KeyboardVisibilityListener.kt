/*
 * Opens the matching keyboard layouts when the soft keyboard appears; both can open at once. When
 * it closes, it resets attachments and hides the layouts.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

class KeyboardVisibilityListener(private val fragment: QnaCommentFragment) : KeyboardVisibilityEventListener {

    override fun onVisibilityChanged(visible: Boolean) {
        if (visible) {
            if (fragment.question != null) {
                fragment.showPostCommentKeyboard()
            }
            if (fragment.commentAdapter != null) {
                fragment.showCommentKeyboard()
            }
        } else {
            // Set by the attachment popups, so that hiding the keyboard for them keeps the
            // attachment state.
            if(fragment.attachAction){
                return
            }
            fragment.resetAttachmentViews()
            fragment.hideKeyboardLayouts()
        }
    }
}
