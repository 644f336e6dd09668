/*
 * Builds the result fragment from the activity's launch intent by reading the extras written by
 * newIntentForTutorRequestResultActivity; missing ids arrive as -1.
 */
package com.peldenix.gdny.tutor.result.ui

internal class RequestResultArgsLambda(val activity: TutorRequestResultActivity) : Function0<TutorRequestResultFragment> {
    override fun invoke(): TutorRequestResultFragment =
            with(activity.intent) {
                TutorRequestResultFragment.newInstance(
                        concernId = getLongExtra(CONCERN_ID, -1),
                        requestId = getLongExtra(REQUEST_ID, -1),
                        subjectId = getStringExtra(SUBJECT_ID),
                        address = getStringExtra(ADDRESS)
                )
            }

}
