/*
 * Drawer menu action that closes the drawer and then opens the privacy page in a web view, with
 * headers from the repository.
 */
package com.peldenix.gdny.main.ui

import android.view.View
import app.config.ServerUrls
import com.peldenix.gdny.webview.ui.newIntentForWebViewActivity

class PrivacyMenuClickAction(private val activity: MainActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.closeDrawer()
        activity.startActivity(
                activity.newIntentForWebViewActivity(ServerUrls.URL_PRIVATE, activity.repository.makeHeaders())
        )
    }
}
