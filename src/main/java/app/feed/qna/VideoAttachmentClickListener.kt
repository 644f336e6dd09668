package app.feed.qna

import android.view.View
import app.board.viewmodel.ResultData
import app.board.viewmodel.ResultType

/**
 * [CommentViewHolder]에서 동영상 첨부파일 클릭 시 결과를 전달하는 리스너
 **/
class VideoAttachmentClickListener(private val host: CommentViewHolder) : View.OnClickListener {

    /**
     * Only the comment id is sent. It is null when the holder has no comment.
     */
    override fun onClick(v: View?) = host.onItemClick(ResultData(ResultType.RESULT_VIDEO, id = host.comment?.id))
}
