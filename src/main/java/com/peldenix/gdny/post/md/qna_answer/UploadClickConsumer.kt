/*
 * Handles an upload tap. It syncs the editor elements and disables the button, then either warns
 * about an empty body or uploads the answer.
 */
package com.peldenix.gdny.post.md.qna_answer

import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer

class UploadClickConsumer(private val activity: PostAnswerActivity) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        activity.syncElementsToEditor()
        activity.setUploadButtonEnabled(false)
        if (!activity.mdPostEditor.isNotEmpty())
            activity.showAlertDialog(activity.getString(R.string.feed_error_empty_body))
        else {
            // For a new answer, a feedAnswerId of -1 is passed unchanged.
            activity.postUploader.uploadPostAnswer(activity.feedAnswerId, activity.feedId, activity.mdPostEditor.attributesInAttachments, activity.mdPostEditor.itemsExceptLastEmptyItem)
        }
    }

}
