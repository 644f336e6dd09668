/*
 * Turns a click on an image attachment into an image result, carrying the attachment's url and
 * title, for the comment holder.
 */
package app.feed.qna

import android.view.View
import app.board.viewmodel.ResultData
import app.board.viewmodel.ResultType
import chat.rocket.common.model.attachment.ImageAttachment

/**
 * [CommentViewHolder]에서 이미지 첨부파일 클릭 시 결과를 전달하는 리스너
 **/
class AttachmentImageClickListener(private val attachment: ImageAttachment, private val host: CommentViewHolder) : View.OnClickListener {
    /**
     * Whatever onItemClick returns is passed back as the click's result.
     */
    override fun onClick(v: View?) = host.onItemClick(ResultData(ResultType.RESULT_IMAGE, imagePath = attachment.url, imageFileName = attachment.title))
}
