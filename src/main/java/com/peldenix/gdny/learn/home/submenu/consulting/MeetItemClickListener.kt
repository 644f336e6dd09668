/*
 * Opens the meet detail screen for a tapped list item, passing the meet's id and the id of its
 * user. Items of any other type fall through the when and are ignored.
 */
package com.peldenix.gdny.learn.home.submenu.consulting

import app.meet.content.ItemClickListener
import com.peldenix.gdny.mypage.ui.meet.newIntentForMeetDetailActivity
import com.peldenix.gdny.repository.profile.model.Meet

class MeetItemClickListener(private val activity: MarketPlaceSubConsultingActivity) : ItemClickListener{
    override fun <T> onItemClick(item: T) {
        when(item){
            is Meet ->{
                activity.startActivity(activity.newIntentForMeetDetailActivity(item.id,item.user.id))
            }
        }
    }
}
