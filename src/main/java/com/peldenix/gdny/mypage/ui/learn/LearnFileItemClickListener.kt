/*
 * Opens a detail screen for a tapped Board and ignores items of any other type.
 */
package com.peldenix.gdny.mypage.ui.learn

import app.meet.content.ItemClickListener
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.secretfile.secretfile_detail.ui.newIntentForSecretFilesDetailActivity
import com.peldenix.gdny.ui.feed.detail.ui.newIntentHomeFeedShowAllActivity

class LearnFileItemClickListener(private val activity:LearnFileMoreActivity): ItemClickListener {
    override fun <T> onItemClick(item: T) {
        (item as? Board)?.let {
            // Boards whose board_type is not "secret_post" open the secret-file detail screen;
            // "secret_post" boards open the feed show-all screen.
            if(it.board_type != "secret_post") {
                // A missing id or user_id is sent as -1, and bookmarked is null when the board has
                // no current_user_actions.
                activity.startActivity(
                        activity.newIntentForSecretFilesDetailActivity(
                                it.category_id,
                                it.id ?:-1L,
                                it.user_id ?: -1L,
                                it.current_user_actions?.bookmarked
                        )
                )
            }else{
                // The id is passed as it is, without the -1 default used in the other branch.
                activity.startActivity(activity.newIntentHomeFeedShowAllActivity(it.id))
            }
        }
    }
}
