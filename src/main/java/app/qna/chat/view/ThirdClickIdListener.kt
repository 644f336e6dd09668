/*
 * Forwards a click to the send holder's listener with the clicked view's id and bound item.
 */
package app.qna.chat.view

import android.view.View

internal class ThirdClickIdListener(
    private val holder: SendMessageViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.listener(v.id, holder.data!!)
    }
}
