/*
 * Chooses the fragment for TutorSubWebViewActivity from its type. TUTOR_REQUEST and TUTOR_USER
 * open the study page with the user flag set to false and true, and MAIN_AREA_CHANGE opens the
 * area change page. Because the when is used as an expression, it must cover every constant.
 */
package com.peldenix.gdny.tutor.subview.ui

import androidx.fragment.app.Fragment

internal class TutorSubFragmentProvider(private val activity: TutorSubWebViewActivity) : () -> Fragment {
    override fun invoke(): Fragment {

        return when(activity.tutorSubWebViewType) {
            TutorSubViewAction.TUTOR_REQUEST -> TutorStudyWebFragment.newInstance(activity.studyClassId, false)
            TutorSubViewAction.TUTOR_USER -> TutorStudyWebFragment.newInstance(activity.studyClassId, true)
            TutorSubViewAction.MAIN_AREA_CHANGE -> TutorAreaChangeWebFragment.newInstance()
        }
    }
}
