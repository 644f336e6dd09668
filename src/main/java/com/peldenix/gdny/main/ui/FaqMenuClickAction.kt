/*
 * Drawer menu action that closes the drawer and then opens the FAQ page in a web view.
 */
package com.peldenix.gdny.main.ui

import android.view.View
import app.config.ServerUrls
import com.peldenix.gdny.webview.ui.newIntentForWebViewActivity

class FaqMenuClickAction(private val activity: MainActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.closeDrawer()
        activity.startActivity(
                activity.newIntentForWebViewActivity(ServerUrls.URL_FAQ, activity.repository.makeHeaders())
        )
    }
}
