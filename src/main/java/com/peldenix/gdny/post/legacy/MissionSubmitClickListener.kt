/*
 * Click handler that picks one of four submit calls: a boardId of -1 selects the new-post pair,
 * any other id selects the edit pair, and a non-empty resultImages picks the first call of each
 * pair.
 */
package com.peldenix.gdny.post.legacy

import android.view.View

internal class MissionSubmitClickListener(private val activity: MissionFeedAddActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Example: -1 with no images calls submitStudygroupPost, while 12 with images calls
        // submitFeedUpdate.
        if (activity.boardId == -1L) {
            // 게시물/스터디그룹 업로드
            if (activity.resultImages.size > 0) {
                activity.submitPhotoPost()
            } else {
                activity.submitStudygroupPost()
            }
        } else {
            // 게시물 수정
            if (activity.resultImages.size > 0) {
                activity.submitFeedUpdate()
            } else {
                activity.submitMissionPost()
            }
        }
    }

}
