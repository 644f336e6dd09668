/*
 * Hands the intent's data URI, or null, to host.newAttachmentAt along with 1014.
 */
package app.chat.sheet

import android.content.Intent

internal class PickAttachmentAction(
    private val host: ChatBottomSheet,
    private val intent: Intent?
) : () -> Unit {
    override fun invoke() {
        host.newAttachmentAt(1014, intent?.data)
    }
}
