/*
 * Shows the block-alert popup through CallToActionLauncher, using the listener's fragment and its
 * current question text, with false as the last argument.
 */
package com.peldenix.gdny.video15s.replylist.question.ui

import com.peldenix.talvaren.R
import app.activity.CallToActionLauncher

class BlockAlertAction(private val listener: BoardClickListener) : () -> Unit {
    override fun invoke() {
        CallToActionLauncher.popupDialog(listener.fragment, R.string.video15s_reply_list_block_alert, listener.fragment.question, false)
    }
}
