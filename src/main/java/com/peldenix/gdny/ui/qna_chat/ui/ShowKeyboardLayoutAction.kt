/*
 * Given to checkPermissions by KeyboardToggleClickListener, it sets hasAttachment, hides
 * layout_hide_keyboard and shows layout_show_keyboard, then opens the attachment popup.
 * requireView throws if the fragment's view is already gone.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldenix.talvaren.R

internal class ShowKeyboardLayoutAction(private val outer: KeyboardToggleClickListener) : Function0<Unit> {
    private val fragment: QnaAnswerChatFragment2 = outer.fragment

    override fun invoke() {
        fragment.hasAttachment = true
        fragment.requireView().findViewById<ConstraintLayout>(R.id.layout_hide_keyboard).visibility = View.GONE
        fragment.requireView().findViewById<ConstraintLayout>(R.id.layout_show_keyboard).visibility = View.VISIBLE
        QnaAnswerChatFragment2.AttachmentSource.popupDialog(fragment)
    }
}
