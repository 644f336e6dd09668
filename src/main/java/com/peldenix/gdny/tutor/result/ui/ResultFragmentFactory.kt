/*
 * Builds the result screen's fragment: TutorResultFragment when the activity's isTag is true and
 * TutorResultFragment2 in every other case, both from the activity's concernId and option.
 */
package com.peldenix.gdny.tutor.result.ui

import androidx.fragment.app.Fragment

class ResultFragmentFactory (private val activity: TutorSearchResultActivity) : () -> Fragment{
    override fun invoke(): Fragment {
        return when(activity.isTag){
            true -> TutorResultFragment.newInstance(activity.concernId, activity.option)
            else -> TutorResultFragment2.newInstance(activity.concernId, activity.option)
        }
    }
}
