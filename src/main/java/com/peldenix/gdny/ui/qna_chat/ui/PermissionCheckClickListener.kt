/*
 * On click, hands HideKeyboardPopupAction to the fragment's checkPermissions as the action to run.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import android.view.View

internal class PermissionCheckClickListener(val fragment: QnaAnswerChatFragment2) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.checkPermissions(HideKeyboardPopupAction(this))
    }
}
