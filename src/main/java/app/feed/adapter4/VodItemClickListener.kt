/*
 * Reports a tapped VOD tile's Medium through the holder's ItemClickListener; a null medium makes
 * the tap do nothing.
 */
package app.feed.adapter4

import android.view.View
import com.peldenix.gdny.repository.legacy.model.Medium

internal class VodItemClickListener(val holder: VodItemHolder, val medium: Medium?) : View.OnClickListener {
    override fun onClick(v: View?) {
        if(medium != null) {
            holder.itemClickListener.onItemClick(medium)
        }
    }
}
