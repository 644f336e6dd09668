/*
 * Opens the image viewer for a poll item's image. A null image is passed as an empty string.
 */
package app.feed.qna

import android.view.View
import app.poll.model.PollItem

internal class PollImageClickListener(
        private val imageModel: PollItem,
        private val holder: QnaModuleViewHolder): View.OnClickListener{
    override fun onClick(v: View?) {
        holder.actionListener?.showImageView(true, arrayListOf((imageModel.image ?: "")), arrayListOf(""))
    }
}
