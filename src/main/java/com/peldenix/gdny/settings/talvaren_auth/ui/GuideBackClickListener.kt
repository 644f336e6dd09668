/*
 * Runs the guide activity's back handling on click, then applies the hold and exit-to-right
 * transition.
 */
package com.peldenix.gdny.settings.talvaren_auth.ui

import android.view.View
import com.peldenix.talvaren.R

class GuideBackClickListener(
    private val activity: TalvarenAuthGuideActivity
) : View.OnClickListener{
    override fun onClick(v: View?) {
        activity.onBackPressed()
        activity.overridePendingTransition(
            R.anim.hold,
            R.anim.exit_to_right
        )
    }

}
