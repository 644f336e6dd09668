/*
 * Opens the tutor write screen with isDraft true through the fragment's activity; does nothing
 * when the fragment has no activity.
 */
package com.peldenix.gdny.mypage.ui.learn

import android.view.View

import com.peldenix.gdny.tutor.write.view.newIntentForTutorWriteActivity

class TutorWriteClickListener(private val fragment: ProfileLearnFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.activity?.apply {
            startActivity(fragment.activity?.newIntentForTutorWriteActivity(isDraft = true))
        }
    }
}
