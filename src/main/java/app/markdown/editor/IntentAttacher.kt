/*
 * When invoked, adds an attachment at the activity's focused index using the held intent and its
 * data URI, both null if no intent is held.
 */
package app.markdown.editor

import android.content.Intent

internal class IntentAttacher(
    private val activity: BasePostEditActivity,
    private val intent: Intent?
) : () -> Unit {
    override fun invoke() {
        activity.newAttachmentAt(
            itemIndex = activity.focusedIndex,
            requestCode = 1014,
            inputUri = intent?.data,
            srcIntent = intent
        )
    }
}
