package com.peldenix.gdny.ui.feed.detail.ui

import android.content.Intent

internal class IntentAttachmentAction(private val attachmentFragment: QnaCommentFragment, private val intent: Intent?) : ()->Unit {

    override fun invoke() {
        // 1014: request code under which the attachment is added
        attachmentFragment.newAttachmentAt(1014, intent?.data)
    }
}
