/*
 * On each emission, copies the activity's current elements into the editor, collects attachments
 * for the attributes the editor references, and asks the Q&A poll view model to upload them with
 * the profile, the editor items minus the last empty one, and both poll view models.
 */
package com.peldenix.gdny.post.md.qna_poll.view

import com.peldenix.gdny.post.md.util.LegacyAttachmentProvider
import io.reactivex.functions.Consumer

class QnaPollUploadConsumer constructor(private val activity: PostQnaWithPollActivity)
    : Consumer<Unit> {

    override fun accept(unit: Unit?) {
        // Must run first so the attachment attributes and items read below reflect the latest
        // edits.
        activity.syncElementsToEditor()

        val attachmentProvider = LegacyAttachmentProvider(activity, activity.attachments)
        val attachments = attachmentProvider.getAttachments(activity.mdPostEditor.attributesInAttachments)

        activity.viewDataBinding.qnaPollViewModel?.upload(
                activity.viewDataBinding.profileViewModel,
                attachments,
                activity.mdPostEditor.itemsExceptLastEmptyItem,
                activity.matchPollViewModel,
                activity.surveyPollViewModel)
    }
}
