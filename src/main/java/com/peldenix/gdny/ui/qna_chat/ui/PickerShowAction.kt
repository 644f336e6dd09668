/*
 * Shows the fragment's attachment panel when invoked.
 */
package com.peldenix.gdny.ui.qna_chat.ui

class PickerShowAction(private val fragment: QnaAnswerChatFragment2) : () -> Unit {
    override fun invoke() {
        fragment.showAttachmentPanel()
    }
}
