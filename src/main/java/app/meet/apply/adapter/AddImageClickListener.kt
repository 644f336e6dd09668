/*
 * Reports a tap on a slot's add control to the image listener, passing that slot's position.
 */
package app.meet.apply.adapter

import android.net.Uri
import android.view.View

class AddImageClickListener(val holder: ImageViewHolder, val uri: Uri?, val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.listener.onAddImageClick(position)
    }
}
