package com.peldenix.gdny.mypage.ui

import android.view.View

/**
 * 클릭 시 저장된 관심 ID를 읽음
 */
internal class InterestClickHandler(private val activity: FollowingActivity) : (View) -> Unit {
    /**
     * Reads the stored id, but the value is discarded.
     */
    override fun invoke(view: View) {
        activity.localRepository.getLong("interest_id")
    }
}
