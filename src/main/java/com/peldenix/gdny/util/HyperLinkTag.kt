package com.peldenix.gdny.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import timber.log.Timber

/**
 * A link span over a web address in a text: a tap opens the address (with http:// added when it
 * has no scheme) in the browser.
 */
class HyperLinkTag(private val context: Context) : ClickableSpan() {

    override fun onClick(widget: View) {
        val text = (widget as? TextView)?.text as? Spanned ?: return
        val start = text.getSpanStart(this)
        val end = text.getSpanEnd(this)
        if (start < 0 || end <= start) return
        val link = text.subSequence(start, end).toString().trim()
        val url = if (link.startsWith("http://") || link.startsWith("https://")) link else "http://$link"
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        }
    }
}
