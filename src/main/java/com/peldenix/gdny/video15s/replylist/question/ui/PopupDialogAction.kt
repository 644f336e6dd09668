/*
 * Shows the answer popup for the fragment's question through CallToActionLauncher, passing a null
 * message and false.
 */
package com.peldenix.gdny.video15s.replylist.question.ui

import app.activity.CallToActionLauncher

class PopupDialogAction(private val listener: AnswerClickListener) : () -> Unit {
    override fun invoke() {
        CallToActionLauncher.popupDialog(listener.fragment, null, listener.fragment.question, false)
    }
}
