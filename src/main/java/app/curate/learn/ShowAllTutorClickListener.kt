/*
 * A click asks the owning holder's content listener, when present, to show all items of
 * ContentType.LiveMedia.
 */
package app.curate.learn

import android.view.View
import app.meet.content.ContentType

internal class ShowAllTutorClickListener(private val owner: AskVodViewHolder, private val items: List<*>?): View.OnClickListener {
    override fun onClick(v: View) {
        owner.boardClickListener?.onShowAll(ContentType.LiveMedia)
    }
}
