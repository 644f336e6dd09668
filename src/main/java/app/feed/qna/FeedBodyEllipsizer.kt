/*
 * Cuts the feed body to a line limit and appends a "more" label whose span action opens the
 * timeline detail; a body that fits instead gets a click listener for the same action. The body
 * TextView must already have a layout, because line ends are measured from it. The limit is read
 * from the shared IntRef only when run is called.
 */
package app.feed.qna

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import app.feed.model.FeedViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.clickableSpannableForShowingMoreText
import com.peldenix.gdny.util.extensions.toResIdString
import kotlin.jvm.internal.Ref

internal class FeedBodyEllipsizer(
    private val lineLimit: Ref.IntRef,
    val holder: FeedViewHolder,
    private val root: View,
    val feed: FeedViewModel
) : Runnable {
    override fun run() {
        val layout = root.findViewById<TextView>(R.id.text_feed_body).layout
        // Before the TextView is laid out its layout is null, and then nothing is done.
        if (layout != null) {
            if (root.findViewById<TextView>(R.id.text_feed_body).lineCount > lineLimit.element) {
                val moreText = R.string.feed_text_more.toResIdString()
                // This is the end offset of the last visible line. Example: if the label is 4
                // characters and that line ends at offset 120, then 8 is subtracted, the body is
                // cut to 112 characters, and the label is appended after them.
                var endIndex = layout.getLineEnd(lineLimit.element - 1)
                // leave room for the "more" label at the end of the last visible line
                if (endIndex - (moreText.length + 4) > 0) {
                    endIndex -= moreText.length + 4
                }
                val text = layout.text.toString().substring(0, endIndex) + moreText
                root.findViewById<TextView>(R.id.text_feed_body).text =
                    text.clickableSpannableForShowingMoreText(
                        root.context,
                        R.color.text_999999,
                        moreText,
                        TimelineDetailSpanAction(this)
                    )
                root.findViewById<TextView>(R.id.text_feed_body).isClickable = true
                // LinkMovementMethod lets taps reach the spans inside the text.
                root.findViewById<TextView>(R.id.text_feed_body).movementMethod = LinkMovementMethod.getInstance()
                timber.log.Timber.d("values end: ${layout.ellipsizedWidth} , ${layout.spacingMultiplier} ")
            } else {
                // When the whole body fits within the limit, the body is left as it is and a click
                // on it opens the detail.
                root.findViewById<TextView>(R.id.text_feed_body).setOnClickListener(TimelineDetailClickListener(this))
            }
        }
    }
}
