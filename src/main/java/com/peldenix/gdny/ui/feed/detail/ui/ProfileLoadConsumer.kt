/*
 * Stores the loaded profile's user on the activity before loading a board: feedType "anonymous"
 * loads the anonymous board, any other value the regular one.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import com.peldenix.gdny.repository.legacy.model.MyProfileResponse
import io.reactivex.functions.Consumer

class ProfileLoadConsumer(val activity:HomeFeedShowAllActivity): Consumer<MyProfileResponse> {
    override fun accept(obj: MyProfileResponse) {
        // 사용자 정보 저장
        activity.currentUser = obj.user

        when (activity.feedType ) {
            "anonymous"   -> activity.loadAnonymousBoard()
            else -> activity.loadBoard()
        }

    }

}
