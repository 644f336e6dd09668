/*
 * Sends the composed comment through the sheet's view model and then resets the composer state.
 */
package app.chat.sheet

import com.peldenix.gdny.post.md.util.LegacyAttachmentProvider

internal class SubmitCommentAction(private val editor: ChatBottomSheet) : Function0<Unit> {

    override fun invoke() {
        // Throws if the sheet has no context, which happens when it is detached.
        val context = editor.context!!
        val attachments = LegacyAttachmentProvider(context, null).getAttachments(
            editor.mdPostEditor.attributesInAttachments
        )
        // The reply target's user id is read here before it is cleared below, so this call must
        // stay ahead of that reset.
        editor.viewModel?.updateComments(
            editor.commentBody,
            attachments,
            editor.mdPostEditor.itemsExceptLastEmptyItem,
            editor.viewModel?.targetAnswerWriteUser?.userId
        )
        // The state is reset even when no view model exists and nothing was sent.
        editor.attachmentUri = null
        editor.viewModel?.targetAnswerWriteUser = null
        editor.clearInput()
        editor.clearAttachment()
    }
}
