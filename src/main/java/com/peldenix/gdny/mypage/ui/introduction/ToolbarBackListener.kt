/*
 * Sends toolbar navigation clicks to the activity's onBackPressed, so both exits play the same
 * animation.
 */
package com.peldenix.gdny.mypage.ui.introduction

import android.view.View

class ToolbarBackListener(private val activity: IntroductionActivity): View.OnClickListener {

    override fun onClick(view: View?) {
        activity.onBackPressed()
    }
}
