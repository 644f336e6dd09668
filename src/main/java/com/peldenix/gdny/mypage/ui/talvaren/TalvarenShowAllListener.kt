/*
 * Opens the full list for a feed section when its show-all control is used. It passes the
 * fragment's user id so the target screen lists that user's items. Each handled FeedType maps to
 * one activity: FILES, ONLINE_LECTURES, MEDIA, STUDY_CLASSES, STUDY_GROUP and MEETS. Any other
 * type does nothing, and nothing starts when the fragment is detached.
 */
package com.peldenix.gdny.mypage.ui.talvaren

import app.feed.adapter4.FeedType
import app.meet.content.ShowAllListener
import com.peldenix.gdny.mypage.cabinet.live.ui.newIntentForCabinetLiveActivity
import com.peldenix.gdny.mypage.ui.learn.newIntentForLearnFileMoreActivity
import com.peldenix.gdny.mypage.ui.learn.newIntentForLearnLectureMoreActivity
import com.peldenix.gdny.mypage.ui.learn.newIntentForLearnTutoringMoreActivity
import com.peldenix.gdny.mypage.ui.studygroup.newIntentForMadeGroupsActivity

class TalvarenShowAllListener(private val fragment: TalvarenFragment) : ShowAllListener {

    override fun onShowAll(type: FeedType) {
        when (type) {
            FeedType.FILES -> fragment.activity?.startActivity(fragment.activity?.run {
                // Most builders take the activity as an explicit context through this. The study
                // group and meets builders are called as extensions on it instead.
                newIntentForLearnFileMoreActivity(this, fragment.userId)
            })
            FeedType.ONLINE_LECTURES -> fragment.activity?.startActivity(fragment.activity?.run {
                newIntentForLearnLectureMoreActivity(this, fragment.userId)
            })
            FeedType.MEDIA -> fragment.activity?.startActivity(fragment.activity?.run {
                newIntentForCabinetLiveActivity(this, fragment.userId)
            })
            FeedType.STUDY_CLASSES -> fragment.activity?.startActivity(fragment.activity?.run {
                newIntentForLearnTutoringMoreActivity(this, fragment.userId)
            })
            FeedType.STUDY_GROUP -> fragment.activity?.startActivity(fragment.activity?.run {
                newIntentForMadeGroupsActivity(fragment.userId)
            })
            FeedType.MEETS -> fragment.activity?.startActivity(fragment.activity?.run {
                // MEETS leads to the consulting list screen for this user.
                newIntentForConsultingListActivity(fragment.userId)
            })
        }
    }
}
