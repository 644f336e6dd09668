/*
 * Cuts a text view down to a line limit and appends a clickable "more" suffix, using the text
 * layout that exists only once the view has been laid out.
 */
package com.peldenix.gdny.mypage.ui

import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.clickableSpannableForShowingMoreText

internal class ShowMoreTextRunnable(host: MyPageFragment, textView: TextView, maxLines: Int) : Runnable {
    private val host:MyPageFragment
    private val textView:TextView
    private val maxLines:Int
    init {
        this.host = host
        this.textView = textView
        this.maxLines = maxLines
    }
    override fun run() {
        val layout = textView.layout

        // A null layout means the view has not been laid out yet, so nothing changes; text that
        // already fits within maxLines is also left alone.
        if(layout != null && layout.lineCount > maxLines){
            val hasMoreText = " ..." + host.getString(R.string.action_more_text)
            var lineEnd = layout.getLineEnd(maxLines - 1)
            if (lineEnd - hasMoreText.length > 0) {
                // Make room for the more text at the end of the last visible line
                lineEnd -= hasMoreText.length
            }

            textView.text = (layout.text.toString().substring(0, lineEnd) + hasMoreText)
                    .clickableSpannableForShowingMoreText(
                    host.context!!,
                    R.color.text_999999,
                    hasMoreText,
                    NoOpViewConsumer)

            // Enable click listener
            textView.isClickable = true
            // Without LinkMovementMethod, the ClickableSpan on the suffix would not receive taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
