/*
 * Builds the Q&A detail fragment for a qna type: "survey" and "match" get their own fragments, and
 * any other value, null included, gets the photo fragment.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import androidx.fragment.app.Fragment

class QnaFragmentFactory(val qnaType: String?): Function0<Fragment> {
    override fun invoke(): Fragment {
        return when(qnaType) {
            "survey" -> newQnaSurveyFragment()
            "match" -> newQnaMatchFragment()
            else -> PhotoFragmentFactory.newQnaPhotoFragment()
        }
    }
}
