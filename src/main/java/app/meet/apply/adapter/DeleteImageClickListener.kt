/*
 * Clears a slot's picture on tap, and tells the listener only when the slot held a URI at bind
 * time.
 */
package app.meet.apply.adapter

import android.net.Uri
import android.view.View

class DeleteImageClickListener(val holder: ImageViewHolder, val uri: Uri?, val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (uri != null)
            holder.listener.onDeleteImageClick(position)
        holder.clearImage()
    }
}
