/*
 * Fills MissionFeedAddActivity from a loaded Mission, putting its name and the activity's
 * missionStep into the title text and replacing the activity's tags.
 */
package com.peldenix.gdny.post.legacy

import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Mission
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Handle loading mission
 */
class MissionLoadConsumer(private val activity: MissionFeedAddActivity) : Consumer<Mission> {

    override fun accept(result: Mission) {
        result.name?.let {
            // For example, a name "A" with missionStep 3 shows "A (3회차)".
            activity.findViewById<TextView>(R.id.tetx_study_group_mission).text =
                "%s (%s회차)".format(it, activity.missionStep)
        }

        // A null tag list leaves the existing tags and hashtag view untouched.
        result.tag_list?.let {
            activity.mTags.clear()
            activity.mTags.addAll(it)
            activity.updateHashTagView()
        }

        Timber.d("getStudyMissions $result")
    }

}
