/*
 * Collects each answer file's URL and title into parallel lists, where a null title becomes the
 * text "null". It then opens the image viewer with a download flag from isPossibleDownloadUser on
 * the answer's user type.
 */
package app.feed.qna

import android.view.View
import app.feed.model.FeedViewModel

internal class ShowImageGalleryAction(
        private val holder: FeedViewHolder,
        private val answer: FeedViewModel): Function1<View, Unit> {
    override fun invoke(view: View) {
        val files = ArrayList<String>()
        val names = ArrayList<String>()

        answer.files?.forEach {
            files.add(it.attachmentUrl)
            names.add(it.attachmentTitle.toString())
        }

        holder.callbacks?.showImageView(with(holder) { answer.userType.isPossibleDownloadUser() }, files, names)
    }
}
