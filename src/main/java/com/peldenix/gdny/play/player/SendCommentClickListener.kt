/*
 * Sends the comment field's text as a chat message and then empties the field.
 */
package com.peldenix.gdny.play.player

import android.view.View
import android.widget.EditText
import com.peldenix.talvaren.R

class SendCommentClickListener(val activity: StreamingPlayerActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The text is read before the next line clears it, so these two lines must stay in this
        // order.
        activity.sendMessage(activity.findViewById<EditText>(R.id.et_comment)?.text.toString())
        activity.findViewById<EditText>(R.id.et_comment)?.setText("")
    }
}
