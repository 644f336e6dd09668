/*
 * Opens the lecture detail screen when a lecture item is tapped in LearnLectureMoreActivity.
 */
package com.peldenix.gdny.mypage.ui.learn

import app.meet.content.ItemClickListener
import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.subhome.lecture.detail.ui.newIntentForLectureDetailActivity
import com.peldenix.gdny.subhome.lecture.ui.SubHomeToDetailData

class LectureItemClickListener(private val activity: LearnLectureMoreActivity) :
    ItemClickListener {
    /**
     * Any item type is accepted, but only a Lecture with a non-null id starts the detail activity,
     * carrying that id and no second value; every other tap is ignored.
     */
    override fun <T> onItemClick(item: T) {
        when(item) {
            is Lecture -> {
                item.id?.let {
                    activity.startActivity(activity.newIntentForLectureDetailActivity(
                        SubHomeToDetailData(
                        it, null
                    )
                    ))
                }

            }
        }
    }
}
