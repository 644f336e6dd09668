/*
 * Sends the add action, tagged with the library event label, through the header holder's event
 * when tapped.
 */
package app.home.content.adapter

import android.view.View
import app.config.LabelConstants

class AddKnowClickListener(
        private val holder: HeaderViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.event?.onAction("ACTION_GO_ADD_KNOW", arrayOf(LabelConstants.EVENT_LABRARY))
    }
}
