/*
 * Builds the request for one page of ten users of the activity's user. When following is true it
 * asks for bookmarked users, otherwise for bookmarks users. The activity's flag and id are read
 * when call runs, not when the callable is created.
 */
package com.peldenix.gdny.mypage.ui

import com.peldenix.gdny.repository.channel.model.SearchUsersResponse
import java.util.concurrent.Callable

/**
 * 유저리스트 페이징에 사용하는 콜러블
 */
internal class UsersPageCallable(private val activity: FollowingActivity, private val page: Long) : Callable<io.reactivex.Observable<SearchUsersResponse>> {

    override fun call(): io.reactivex.Observable<SearchUsersResponse> {
        return when (activity.following) {
            true -> activity.repository.bookmarkedUsers(activity.userId, page, (10).toLong())
            false -> activity.repository.bookmarksUsers(activity.userId, page, (10).toLong())
        }
    }
}
