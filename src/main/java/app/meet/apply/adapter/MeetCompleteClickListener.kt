/*
 * Forwards a tap on the complete control to the row holder's listener, tagging the meet with
 * ContentSection.Recommended.
 */
package app.meet.apply.adapter

import android.view.View
import com.peldenix.gdny.repository.meet.model.UserMeet
import app.meet.content.ContentSection

class MeetCompleteClickListener(val holder: MeetApplyViewHolder, val meet: UserMeet) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.listener(ContentSection.Recommended,meet)
    }
}
