/*
 * On any click, hands checkProvisionalMember a ProvisionalAnswerLambda, whose invoke opens the
 * storage box.
 */
package com.peldenix.gdny.fifteen_qna.home.ui

import android.view.View

class AnswerClickListener(val fragment: LandeMexHomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.checkProvisionalMember(ProvisionalAnswerLambda(this))
    }
}
