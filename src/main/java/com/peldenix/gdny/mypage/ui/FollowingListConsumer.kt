/*
 * Applies one page of a user list to the following screen. Page 1 replaces the adapter data and
 * later pages append to it. The recycler is shown when the page has users and hidden when it is
 * empty. It then stores meta total_page on the activity, and a null total_page returns without
 * changing it.
 */
package com.peldenix.gdny.mypage.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.channel.model.SearchUsersResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * 유저리스트 가져오기 성공
 */
internal class FollowingListConsumer(private val activity: FollowingActivity, private val page: Long) : Consumer<SearchUsersResponse> {

    override fun accept(response: SearchUsersResponse) {
        Timber.d("loadFollowing : $response")
        // A null users list skips every view update but still reaches the total page step.
        response.users?.also {
            if (it.isNotEmpty()) {
                // For example, page 1 with three users replaces the list with those three, and
                // page 2 adds its users after them.
                when (page) {
                    //처음 로드하는 경우: 덮어씀
                    1L -> activity.mUsersAdapter.setData(it)
                    //다음페이지: 추가
                    else -> activity.mUsersAdapter.addData(it)
                }
                activity.findViewById<RecyclerView>(R.id.recycler_following_user).visibility = View.VISIBLE
            } else {
                activity.findViewById<RecyclerView>(R.id.recycler_following_user).visibility = View.GONE
            }
        }
        //전체 페이지 수 저장
        activity.initialPage = response.meta.total_page ?: return
    }
}
