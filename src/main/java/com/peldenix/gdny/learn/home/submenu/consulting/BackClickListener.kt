/*
 * Sends a click on any view it is attached to, here the toolbar navigation icon, to the activity's
 * back handling.
 */
package com.peldenix.gdny.learn.home.submenu.consulting

import android.view.View

class BackClickListener(private val activity: MarketPlaceSubConsultingActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }

}
