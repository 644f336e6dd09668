/*
 * Opens the meet detail screen when a Meet in the consulting list is clicked, passing the meet's
 * id and its owner's user id. Any other item type is ignored, and nothing starts when the fragment
 * has no activity.
 */
package com.peldenix.gdny.mypage.ui.talvaren

import com.peldenix.gdny.mypage.ui.meet.newIntentForMeetDetailActivity
import com.peldenix.gdny.repository.profile.model.Meet
import app.meet.content.ItemClickListener

class ConsultingItemClickListener(val fragment: ConsultingListFragment) : ItemClickListener {
    override fun <T> onItemClick(item: T) {
        when (item) {
            is Meet -> fragment.activity?.startActivity(
                    fragment.activity?.run {
                        newIntentForMeetDetailActivity(item.id, item.user.id)
                    }
            )
        }
    }
}
