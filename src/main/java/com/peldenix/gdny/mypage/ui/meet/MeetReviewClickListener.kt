/*
 * Starts the apply fragment's submission when the review control is clicked.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.view.View

internal class MeetReviewClickListener(private val fragment: MeetApplyFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.submitApply()
    }
}
