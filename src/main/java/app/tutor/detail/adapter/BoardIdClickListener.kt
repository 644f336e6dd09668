/*
 * Forwards the video's nullable board id to the listener on click, but only when play is
 * authorised.
 */
package app.tutor.detail.adapter

import android.view.View
import app.tutor.classdetail.VideoCardModel

class BoardIdClickListener(
    private val video: VideoCardModel,
    private val listener: (Long?) -> Unit) : View.OnClickListener {

    override fun onClick(view: View) {
        if (video.authorityToPlay) {
            listener(video.boardId)
        }
    }
}
