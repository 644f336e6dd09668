/*
 * Caps a sent message at 12 lines once its line count exceeds 12: it adds an end ellipsis and
 * shows the bottom bar. lineCount only reflects the text after layout. Example: 15 lines gives a
 * 12-line cap, while exactly 12 leaves everything unchanged. A missing TextView makes the !!
 * throw.
 */
package app.qna.chat.view

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldenix.talvaren.R

internal class SendMessageTrimRunnable(
    private val itemView: View
) : Runnable {
    // Messages longer than 12 lines are cut off and the bottom bar is shown
    override fun run() {
        if ((itemView.findViewById<TextView>(R.id.tv_chat_send_message)?.lineCount!!) > 12) {
            itemView.findViewById<ConstraintLayout>(R.id.layout_chat_send_message_bottom).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_chat_send_message)?.maxLines = 12
            itemView.findViewById<TextView>(R.id.tv_chat_send_message)?.ellipsize = TextUtils.TruncateAt.END
        }
    }
}
