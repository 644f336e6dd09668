/*
 * Routes results the same way as ShowAllImageResultHandler. Images open the viewer after a
 * permission check, videos open the video screen for result.id, profiles open the profile screen
 * for result.userId, and other types do nothing.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import com.peldenix.gdny.fifteen_qna.list.ui.newIntentForLandeMexActivity
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import app.board.viewmodel.ResultData
import app.board.viewmodel.ResultType
import com.peldenix.gdny.util.Constants

class ShowAllProfileResultHandler(private val owner: QnaModuleDetailFragment): (ResultData) -> Unit {
    override fun invoke(result: ResultData) {
        when (result.resultType) {
            ResultType.RESULT_IMAGE -> {
                // The viewer opens only when checkPermissions passes.
                if (owner.checkPermissions(Constants.REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE_AND_CAMERA)) {
                    // A missing path or file name is passed as an empty string.
                    owner.showImageViewer(result.imagePath ?: "", result.imageFileName ?: "")
                }
            }
            ResultType.RESULT_VIDEO -> {
                // Nothing starts while the fragment has no activity.
                owner.activity?.let { activity ->
                    activity.startActivity(activity.newIntentForLandeMexActivity(result.id))
                }
            }
            ResultType.RESULT_PROFILE -> {
                // Nothing starts while the fragment has no activity.
                owner.activity?.let { activity ->
                    activity.startActivity(activity.newIntentForProfileActivity(result.userId))
                }
            }

        }
    }
}
