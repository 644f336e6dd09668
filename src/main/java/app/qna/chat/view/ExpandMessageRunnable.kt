/*
 * Checks how many lines the received message's text view has laid out and uses that count to
 * decide whether to truncate it. Finding the same text view twice keeps each step independent of
 * the other.
 */
package app.qna.chat.view

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldenix.talvaren.R
import androidx.core.view.isVisible

// Cuts messages longer than 12 lines and shows the bottom bar
internal class ExpandMessageRunnable(private val view: View): Runnable {
    override fun run() {
        // A 13-line message passes this check, while a message of exactly 12 lines is left as is
        // and the bottom bar keeps whatever visibility it had.
        if (view.findViewById<TextView>(R.id.tv_chat_receive_message)?.lineCount!! > 12) {
            view.findViewById<ConstraintLayout>(R.id.layout_chat_receive_message_bottom)?.let { it.isVisible = true }
            view.findViewById<TextView>(R.id.tv_chat_receive_message)?.apply {
                maxLines = 12
                ellipsize = TextUtils.TruncateAt.END
            }
        }
    }
}
