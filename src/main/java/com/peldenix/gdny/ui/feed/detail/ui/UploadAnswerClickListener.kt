/*
 * Submits an answer to the question. It gathers attachments from mdPostEditor's attributes and
 * builds a QnA post request under the parent board's category and the question's parent id. The
 * request is uploaded along with the editor items. Then the fragment's attachment state is cleared
 * and the keyboard hidden.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import android.widget.Toast
import com.peldenix.talvaren.R
import com.peldenix.gdny.post.md.util.LegacyAttachmentProvider
import com.peldenix.gdny.repository.post.model.QnaPostRequest
import com.peldenix.gdny.util.extensions.hideKeyboard
import timber.log.Timber
import com.peldenix.gdny.repository.common.model.Board

class UploadAnswerClickListener (private val fragment: QnaCommentFragment):View.OnClickListener {
    override fun onClick(view: View?) {
        // Blocks only when there is no image, no video and empty text, and shows a hint toast. Any
        // one of the three lets the upload proceed.
        if (fragment.attachmentUri == null && fragment.videoUri == null &&
            fragment.getCommentText().equals("", ignoreCase = true)) {
            Toast.makeText(
                fragment.context, fragment.getString(R.string.master_overlay_chat_hint), Toast
                    .LENGTH_LONG
            ).show()
            return
        }
        val attachmentProvider = LegacyAttachmentProvider(fragment.context!!, null)
        val attachments = attachmentProvider.getAttachments(fragment.mdPostEditor.attributesInAttachments)
        Timber.d("ParentBoardId : " + fragment.question?.parentBoardId)
        fragment.commentViewModel.uploadAnswerBoard(
            QnaPostRequest(Board(category_id = fragment.commentViewModel.parentBoard?.category_id,
            body = fragment.getCommentText(),attachments = attachments,
            qna_detail = fragment.makeQnaDetail(), parent_id = fragment.question?.parentBoardId)), fragment.mdPostEditor.itemsExceptLastEmptyItem
        )


        // Cleared after the upload request, so the next keyboard close resets attachments as usual
        // and the next answer starts empty.
        fragment.attachAction = false
        fragment.attachmentUri = null
        fragment.videoUri = null
        fragment.resetAttachState()
        fragment.hideKeyboard()
    }
}
