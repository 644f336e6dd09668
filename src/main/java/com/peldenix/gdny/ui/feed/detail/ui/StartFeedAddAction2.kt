/*
 * Fallback editor launch for the more menu. It opens the legacy feed-add editor for result with
 * request code 1003, passing a leading true flag, the board's category name (empty if null) and
 * the board id. The position it holds is not read.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import com.peldenix.gdny.post.legacy.newIntentForFeedAddActivity

class StartFeedAddAction2(private val moreListener:MoreDialogClickListener, private val position:Int) : Function0<Unit> {
    override fun invoke() {
        moreListener.voteFragment.startActivityForResult(
            moreListener.voteFragment.activity?.let {
                it.newIntentForFeedAddActivity(
                    true,
                    communityName = moreListener.voteFragment.board?.category_name ?: "",
                    categoryId = moreListener.voteFragment.board?.id)
            }, 1003)
    }
}
