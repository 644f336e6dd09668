package com.peldenix.gdny.mypage.ui.meet

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.profile.model.Meet
import com.peldenix.gdny.repository.profile.model.MeetDetailItem

/**
 * Each loaded meet replaces the screen's meet and the editable copy that the appear/disappear
 * actions send back, then fills every part of the detail view.
 */
internal class MeetDetailChangeObserver(private val activity: MeetDetailActivity) : Observer<Meet> {

    override fun onChanged(meet: Meet) {
        activity.meet = meet
        activity.meetDetailItem = MeetDetailItem(
                title = meet.title,
                introduction = meet.introduction,
                recommend_to = meet.recommend_to,
                introduction_image_attributes = meet.introduction_images,
                publish = meet.publish,
                meet_type = meet.meet_type,
                price = meet.price,
                currency = meet.currency,
                category_ids = meet.meet_categories?.mapNotNull { it.category?.id },
                consulting_code_ids = meet.consulting_codes?.mapNotNull { it.category?.id }
        )
        activity.setupTitle()
        activity.setupInfo(meet)
        activity.setupPhotoIntroductionView(meet)
        activity.setupBookmark(meet)
        activity.updateMeetDisappear()
    }
}
