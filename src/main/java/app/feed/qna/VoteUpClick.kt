/*
 * Disables the vote-up icon before calling the holder's saveLike, so the icon ignores further taps
 * until something re-enables it.
 */
package app.feed.qna

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.peldenix.talvaren.R

internal class VoteUpClick(private val holder: QnaFeedViewHolder): View.OnClickListener {
    override fun onClick(v: View) {
        with(holder) {
            itemView.findViewById<AppCompatImageView>(R.id.iv_qna_module_vote_up).isEnabled = false
            saveLike()
        }
    }
}
