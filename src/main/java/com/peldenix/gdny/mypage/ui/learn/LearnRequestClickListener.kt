/*
 * Opens the learn request list for the fragment's userId; does nothing while the fragment has no
 * activity.
 */
package com.peldenix.gdny.mypage.ui.learn

import android.view.View

class LearnRequestClickListener(private val fragment: ProfileLearnFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.activity?.apply {
            startActivity(newIntentForLearnRequestListActivity(fragment.userId))
        }
    }
}
