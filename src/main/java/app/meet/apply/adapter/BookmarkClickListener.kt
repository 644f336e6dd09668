/*
 * Flips the row's bookmark check box and reports the new checked state, with the meet's id,
 * through the holder's onLikeCountChanged callback.
 */
package app.meet.apply.adapter

import android.view.View
import android.widget.CheckedTextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.profile.model.Meet

class BookmarkClickListener(val view : View, val holder: MeetViewHolder, val meet : Meet) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.findViewById<CheckedTextView>(R.id.iv_bookmark).isChecked = !view.findViewById<CheckedTextView>(R.id.iv_bookmark).isChecked
        // The check box is flipped even when the callback is null, so the box still changes with
        // nothing reported.
        holder.onLikeCountChanged?.invoke(view.findViewById<CheckedTextView>(R.id.iv_bookmark).isChecked,meet.id)
    }
}
