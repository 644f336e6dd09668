/*
 * Drawer menu action that closes the drawer and then opens the auth guide screen.
 */
package com.peldenix.gdny.main.ui

import android.view.View
import com.peldenix.gdny.settings.talvaren_auth.ui.newIntentForTalvarenAuthGuideActivity

class AuthGuideMenuClickAction(private val activity: MainActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.closeDrawer()
        activity.startActivity(activity.newIntentForTalvarenAuthGuideActivity())
    }
}
