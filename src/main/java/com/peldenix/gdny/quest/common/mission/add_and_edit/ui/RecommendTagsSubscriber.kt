/*
 * On a successful response, puts the suggested tags into the adapter, fills the form through
 * setMission, and then fetches the existing mission when editing.
 */
package com.peldenix.gdny.quest.common.mission.add_and_edit.ui

import com.peldenix.gdny.repository.legacy.model.StudyGroupReCommendHashTagResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class RecommendTagsSubscriber(private val fragment : AddAndEditMissionStepOneFragment) : Consumer<StudyGroupReCommendHashTagResponse> {
    override fun accept(list: StudyGroupReCommendHashTagResponse) {
        Timber.d("getStudyRecommendHashTag $list")

        fragment.apply {
            hashTagsAdapter.setTags(list.tags)

            // Called with no Mission, so the data comes from the host activity or an empty
            // mission; loadStudyMission may later replace it.
            setMission()

            loadStudyMission()
        }
    }
}
