/*
 * Shows the activity feed's HTML body as link-enabled text, hides the secret-feed layout, then has
 * the activity bind attachments under the root view. With no feed or a null body, nothing changes.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.text.util.Linkify
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.convertHtml

class BodyHtmlBinder(private val view: View, private val activity: HomeFeedShowAllActivity,
                     private val rootView: View): Function0<Unit> {

    override fun invoke() {
        activity.feed?.let { board ->
            if (board.body != null) {
                val content = board.body
                val layoutSecret = view.findViewById<LinearLayout>(R.id.layout_secret_feed)
                layoutSecret.visibility = View.GONE
                view.findViewById<LinearLayout>(R.id.layout_feed_body).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.text_feed_body).text = content.convertHtml()
                // Runs after the text is set, so web URLs in the converted content become
                // clickable.
                Linkify.addLinks(view.findViewById<TextView>(R.id.text_feed_body), Linkify.WEB_URLS)
                activity.bindAttachments(rootView)
            }
        }
    }
}
