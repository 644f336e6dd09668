/*
 * Forwards a click on a section's "more" control to the holder's moreClickListener with this
 * listener's content type.
 */
package app.feed.adapter

import android.view.View
import c.h.a.content.ContentType

class ContentMoreClickListener(
    private val holder: TalvarenSectionViewHolder,
    private val position: Int,
    private val type: ContentType,
    private val items: List<Any>?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.moreClickListener.invoke(type)
    }
}
