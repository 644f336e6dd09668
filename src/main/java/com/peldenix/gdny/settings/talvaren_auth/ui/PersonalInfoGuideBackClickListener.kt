/*
 * Forwards a back click on the personal-info guide screen to the activity's back handling.
 */
package com.peldenix.gdny.settings.talvaren_auth.ui

import android.view.View

class PersonalInfoGuideBackClickListener(
    private val activity: TalvarenAuthPersonalInfoGuideActivity
) : View.OnClickListener{
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }

}
