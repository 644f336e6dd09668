/*
 * A click on a module item's title opens its timeline detail.
 */
package app.feed.qna

import android.view.View

internal class TitleClickListener(private val holder: QnaModuleViewHolder): View.OnClickListener {
    override fun onClick(v: View) {
        holder.openTimeLineDetail()
    }
}
