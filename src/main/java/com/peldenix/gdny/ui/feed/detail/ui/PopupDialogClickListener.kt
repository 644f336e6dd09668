/*
 * Sets attachAction before hiding the keyboard, so the keyboard listener's close path skips its
 * reset. Then it opens the attachment source popup.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import com.peldenix.gdny.util.extensions.hideKeyboard

class PopupDialogClickListener(private val fragment: QnaCommentFragment):View.OnClickListener{
    override fun onClick(v: View?) {
        fragment.attachAction = true
        fragment.hideKeyboard()
        QnaCommentFragment.AttachmentSource.popupDialog(fragment)
    }

}
