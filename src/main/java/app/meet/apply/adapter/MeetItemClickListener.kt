/*
 * Passes the tapped meet to the holder's onBookmarkClick callback; nothing happens if that
 * callback is null.
 */
package app.meet.apply.adapter

import android.view.View
import com.peldenix.gdny.repository.profile.model.Meet

class MeetItemClickListener(val holder: MeetViewHolder,val meet : Meet) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.onBookmarkClick?.invoke(meet)
    }
}
