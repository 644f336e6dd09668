/*
 * Forwards a click on the attached view to LearnTutoringMoreActivity's back handling.
 */
package com.peldenix.gdny.mypage.ui.learn

import android.view.View

class LearnTutoringBackClickListener(private val activity:LearnTutoringMoreActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
