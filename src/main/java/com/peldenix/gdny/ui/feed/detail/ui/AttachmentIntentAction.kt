/*
 * Deferred action handing the intent's data URI (null when there is no intent) to newAttachmentAt
 * with request code 1014.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.content.Intent

internal class AttachmentIntentAction(
    private val host: QnaModuleDetailFragment,
    private val intent: Intent?
) : Function0<Unit> {
    override fun invoke() {
        host.newAttachmentAt(1014, intent?.data)
    }
}
