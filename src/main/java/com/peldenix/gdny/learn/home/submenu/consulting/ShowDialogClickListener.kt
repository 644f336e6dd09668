/*
 * The filter button opens the category picker with showNow, which commits at once, tagged with the
 * simple name of the picker class.
 */
package com.peldenix.gdny.learn.home.submenu.consulting

import android.view.View
import app.consulting.members.AppActivity

class ShowDialogClickListener(private val activity: MarketPlaceSubConsultingActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        activity.dialog.showNow(activity.supportFragmentManager, AppActivity::class.java.simpleName)
    }
}
