/*
 * Fallback that hides the poll photo view with GONE, so the view takes no layout space.
 */
package app.feed.qna

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.peldenix.talvaren.R

internal class PollFallbackAction(private val holder: QnaModuleViewHolder): Function0<Unit> {
    override fun invoke() {
        val file = holder.itemView.findViewById<AppCompatImageView>(R.id.iv_photo)
        file.visibility = View.GONE
    }
}
