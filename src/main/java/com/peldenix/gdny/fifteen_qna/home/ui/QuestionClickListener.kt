/*
 * On any click, hands checkProvisionalMember a ProvisionalQuestionLambda, whose invoke opens
 * notifications.
 */
package com.peldenix.gdny.fifteen_qna.home.ui

import android.view.View

class QuestionClickListener(val fragment: LandeMexHomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.checkProvisionalMember(ProvisionalQuestionLambda(this))
    }
}
