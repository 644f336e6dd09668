/*
 * Marks a user as bookmarked and redraws that row after the bookmark save succeeds.
 */
package com.peldenix.gdny.home.ui

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.common.model.User
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class SaveBookmarkSuccessConsumer(val owner: UserLikesFragment, val user : User, val position : Int) : Consumer<Response> {
    override fun accept(response: Response) {
        // Any response whose meta status is not "ok" is ignored without logging.
        if(response.meta.status == "ok"){
            Timber.d("saveUserBookmark : " + response)
            // If current_user_actions is null, the flag is not set, but the row is still redrawn.
            user.current_user_actions?.bookmarked = true
            owner.userAdapter.notifyItemChanged(position)
        }
    }
}
