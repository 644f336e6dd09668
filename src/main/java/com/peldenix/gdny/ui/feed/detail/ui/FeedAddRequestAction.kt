/*
 * Builds the feed add screen intent from the fragment's board, with the first flag set to true,
 * and starts it from the fragment under code 1003, the code MoreMenuClickListener's editor
 * launches also use.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import com.peldenix.gdny.post.legacy.newIntentForFeedAddActivity

class FeedAddRequestAction(private val parent: MoreMenuClickListener,
                           private val requestCode: Int): ()->Unit {

    override fun invoke() {
        val fragment = parent.fragment

        parent.fragment.activity?.let {
            val id = parent.fragment.board?.id
            // A missing category name becomes an empty string, while a missing board id is passed
            // on as null.
            val categoryName = parent.fragment.board?.category_name ?: ""

            it.newIntentForFeedAddActivity(true, communityName = categoryName, boardId = id)
        }.let {
            fragment.startActivityForResult(it, 1003)
        }
    }

}
