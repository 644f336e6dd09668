package com.peldenix.gdny.home.ui

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.common.model.User
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * After the server confirms the unfollow, marks the user as not bookmarked locally and redraws that
 * one row.
 */
internal class BookmarkDeleteSuccessConsumer(val owner: UserLikesFragment, val user : User, val position : Int) : Consumer<Response> {
    override fun accept(response: Response) {
        if(response.meta.status == "ok"){
            Timber.d("deleteUserBookmark : " + response)
            user.current_user_actions?.bookmarked = false
            owner.userAdapter.notifyItemChanged(position)
        }
    }
}
