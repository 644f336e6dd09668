/*
 * Runs after the answer body text view is laid out. If the body has more than three lines, it is
 * cut after the third line and gets a more suffix that opens the detail. Otherwise the full body
 * is shown, and tapping it opens the detail. Before layout it does nothing.
 */
package app.feed.qna

import android.text.method.LinkMovementMethod
import android.widget.TextView
import app.feed.model.FeedViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.clickableSpannableForShowingMoreText

internal class DelayedTagsBinder(val answer: FeedViewModel,
                        val holder: QnaFeedViewHolder) : Runnable {
    override fun run() {
        val bodies = holder.itemView.findViewById<TextView>(R.id.qna_module_answer_body)
        bodies.layout?.let { bodyTags ->
            if (holder.itemView.findViewById<TextView>(R.id.qna_module_answer_body).lineCount > 3) {
                // The offset after the third line, minus 11 to make room for the suffix. For
                // example, a line end of 120 keeps 109 characters.
                var end = bodyTags.getLineEnd(2)
                end -= 11
                if (end <= 0) {
                    //뺀 값이 0 이하이면 세번째 줄 끝을 그대로 사용
                    end = bodyTags.getLineEnd(2)
                }
                var body = bodyTags.text.toString().substring(0, end) + " ...더보기"
                holder.itemView.findViewById<TextView>(R.id.qna_module_answer_body).text = body.clickableSpannableForShowingMoreText(holder.itemView.context, R.color.text_999999, " ...더보기", TimelineDetailAction(this))
                holder.itemView.findViewById<TextView>(R.id.qna_module_answer_body).isClickable = true
                // Spans in the text receive taps only with LinkMovementMethod.
                holder.itemView.findViewById<TextView>(R.id.qna_module_answer_body).movementMethod = LinkMovementMethod.getInstance()
            } else {
                //더보기 미사용일 경우
                holder.itemView.findViewById<TextView>(R.id.qna_module_answer_body).text = answer.body
                holder.itemView.findViewById<TextView>(R.id.qna_module_answer_body).setOnClickListener(AnswerBodyClickListener(this))
            }
        }
    }
}
