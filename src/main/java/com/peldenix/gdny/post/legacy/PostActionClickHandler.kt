package com.peldenix.gdny.post.legacy

import android.view.View

internal class PostActionClickHandler(private val activity: FeedAddActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // A board id of -1 means a new post; otherwise an existing one is updated
        if (activity.boardId == -1L) {
            if (activity.resultImages.size > 0) {
                activity.submitUploadPhoto()
            } else {
                activity.submitUploadWithAttachment()
            }
        } else {
            if (activity.resultImages.size > 0) {
                activity.submitUpdateText()
            } else {
                activity.submitUpdateWithAttachment()
            }
        }
    }
}
