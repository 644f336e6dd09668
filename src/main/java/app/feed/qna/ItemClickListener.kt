/*
 * A click on a module item opens its timeline detail.
 */
package app.feed.qna

import android.view.View

internal class ItemClickListener(private val holder: QnaModuleViewHolder): View.OnClickListener {
    override fun onClick(v: View) {
        holder.openTimeLineDetail()
    }
}
