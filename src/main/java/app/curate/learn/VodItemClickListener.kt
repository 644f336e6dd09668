/*
 * Reports a tap on a video item as onItemClick with ContentType.LiveMedia. Nothing is sent when
 * the medium or the listener is null.
 */
package app.curate.learn

import android.view.View
import app.meet.content.ContentClickListener
import app.meet.content.ContentType
import com.peldenix.gdny.repository.legacy.model.Medium

internal class VodItemClickListener(
    val holder: VodItemViewHolder,
    val medium: Medium?,
    val boardClickListener: ContentClickListener?
) : View.OnClickListener{

    override fun onClick(view: View?) {
        medium?.let {
            boardClickListener?.onItemClick(it, ContentType.LiveMedia)
        }
    }

}
