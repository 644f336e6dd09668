/*
 * Submits an answer comment from the detail fragment. An empty submission only shows a hint toast:
 * no photo, no video, and comment text whose length equals the user name's. Otherwise it builds a
 * QnaPostRequest from the editor's text and attachments, uploads it through the comment view
 * model, and then resets the input state.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.peldenix.talvaren.R
import com.peldenix.gdny.post.md.util.LegacyAttachmentProvider
import com.peldenix.gdny.repository.post.model.QnaPostRequest
import com.peldenix.gdny.util.extensions.hideKeyboard
import timber.log.Timber
import com.peldenix.gdny.repository.common.model.Board

class SubmitCommentClickListener(private val detailFragment:QnaModuleDetailFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // This is 0 without a current user and null when the user has no userName, and a null
        // never equals the text length.
        val userName_size = if(detailFragment.currentUser != null) detailFragment.currentUser?.userName?.length else 0
        // Example: with a three-character user name, three characters of text and no photo or
        // video count as empty.
        if(detailFragment.photoUri == null && detailFragment.videoUri == null &&  detailFragment.requireView().findViewById<EditText>(R.id.et_comment).text.toString().length == userName_size) {
            Toast.makeText(detailFragment.context,detailFragment.getString(R.string.master_overlay_chat_hint), Toast.LENGTH_LONG).show()
        } else {
            Timber.d("WriteUser ParentBoardId : "+detailFragment.currentUser?.parentBoardId + "  boardId : " + detailFragment.feedItem?.id)
            // Attachments are read from the editor's attribute list at click time, before the
            // request is built.
            val attachments = LegacyAttachmentProvider(detailFragment.context!!, null).getAttachments(detailFragment.mdPostEditor.attributesInAttachments)
            // The parent id prefers the current user's parentBoardId and falls back to the feed
            // item's id; the post editor's items, without the trailing empty one, go along with
            // the request.
            detailFragment.commentViewModel.uploadAnswerBoard(

                QnaPostRequest(Board(category_id = detailFragment.feedItem?.category_id,
                    body = detailFragment.getCommentText(),
                    attachments = attachments,
                    qna_detail = detailFragment.buildQnaDetail(),
                    parent_id = detailFragment.currentUser?.parentBoardId ?: detailFragment.feedItem?.id)),
                detailFragment.mdPostEditor.itemsExceptLastEmptyItem)

            detailFragment.keyboardVisible = false

            // Clearing both URIs means the next click's empty check depends on the text alone.
            detailFragment.photoUri = null
            detailFragment.videoUri = null
            detailFragment.hideAllAttachments()
            detailFragment.hideKeyboard()

        }
    }
}
