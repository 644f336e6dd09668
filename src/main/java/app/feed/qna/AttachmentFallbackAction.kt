/*
 * Fallback that binds, as the holder's first attachment, the last answer in the list marked
 * authenticated. A null view model, a null list or no match binds nothing.
 */
package app.feed.qna

internal class AttachmentFallbackAction(
        private val holder: QnaModuleViewHolder): Function0<Unit> {
    override fun invoke() {
        holder.viewModel?.let {
            val attachment = it.answersFeedViewModels?.reversed()?.find { it.is_authentication == true }

            if (attachment != null) {
                holder.bindFirstAttachment(attachment)
            }
        }
    }
}
