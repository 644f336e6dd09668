/*
 * Given to checkPermissions by PermissionCheckClickListener, it sets hasAttachment, hides the soft
 * keyboard, then opens the attachment source popup.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import com.peldenix.gdny.util.extensions.hideKeyboard

internal class HideKeyboardPopupAction(private val outer: PermissionCheckClickListener) : Function0<Unit> {
    private val fragment: QnaAnswerChatFragment2 = outer.fragment

    override fun invoke() {
        fragment.hasAttachment = true
        fragment.hideKeyboard()
        QnaAnswerChatFragment2.AttachmentSource.popupDialog(fragment)
    }
}
