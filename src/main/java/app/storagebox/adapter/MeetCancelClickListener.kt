/*
 * On click, passes the bound meet and the action string "CANCEL" to the holder's onMeetAction
 * callback; nothing happens when that callback is null.
 */
package app.storagebox.adapter

import android.view.View
import com.peldenix.gdny.repository.meet.domain.Meet
import com.peldenix.gdny.repository.storageBox.domain.Contents

internal class MeetCancelClickListener(
    val meet: Meet,
    val view: View,
    val holder: MeetStorageBoxViewHolder,
    val contents: Contents,
    val filterStatus: String
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.onMeetAction?.invoke(meet, "CANCEL")
    }
}
