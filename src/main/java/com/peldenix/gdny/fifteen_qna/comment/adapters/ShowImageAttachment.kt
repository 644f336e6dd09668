/*
 * Opens the attachment's image by passing its URL and the held view's context to the adapter's
 * openImage.
 */
package com.peldenix.gdny.fifteen_qna.comment.adapters

import android.view.View
import chat.rocket.common.model.attachment.ImageAttachment
import com.peldenix.gdny.repository.common.model.Board

internal class ShowImageAttachment constructor(
        private val attachment: ImageAttachment,

    board: Board,
    private val view: View,

    private val holder: CommentListAdapter.ViewHolder,

        board1: Board,
    position: Int
) : () -> Unit {
    override fun invoke() {
        holder.adapter.openImage(view.context, attachment.url)
    }

}
