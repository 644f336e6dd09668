/*
 * Opens the bound medium through the holder's content listener as ContentType.Media2. A null
 * medium or a null listener makes the tap do nothing.
 */
package app.curate.learn

import android.view.View
import app.meet.content.ContentType
import com.peldenix.gdny.repository.legacy.model.Medium

internal class MediumClickListener(val holder: LiveViewHolder, val medium: Medium?): View.OnClickListener {
    override fun onClick(v: View?) {
        medium?.let { holder.boardClickListener?.onItemClick(it, ContentType.Media2)}
    }

}
