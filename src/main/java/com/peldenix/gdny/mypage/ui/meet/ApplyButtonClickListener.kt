/*
 * Handles taps on the meet detail screen's request button and picks one of three actions in
 * onClick. When the activity's userId equals the stored user id in the view model, it opens the
 * apply list. Otherwise the label shown on tv_request decides: a cancel label opens a confirmation
 * dialog whose OK button goes to RefundDialogClickListener, and a request label opens the apply
 * screen with the meet's fields. All state is read from the MeetDetailActivity passed in, which
 * RefundDialogClickListener also reaches through the public activity field.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.toTagBySplitComma

class ApplyButtonClickListener(val activity: MeetDetailActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        with(activity) {
            val master_id = userId
            val user_id = meetDetailViewModel.myUserId

            if(master_id == user_id) {
                startActivity(newIntentForMeetApplyListActivity(meet?.meet_type))
            } else {
                // The action depends on the visible text matching a string resource, so changing
                // the text set on tv_request changes the behaviour, and a label matching neither
                // string does nothing.
                val request = findViewById<TextView>(R.id.tv_request).text.toString()
                if (request == activity.getString(R.string.action_cancel_request)) {
                   AlertDialog.Builder(activity)
                            .setMessage(activity.getString(R.string.dialog_cancel_request_meet))
                            .setNegativeButton(R.string.msg_cancel, null)
                            .setPositiveButton(R.string.msg_ok, RefundDialogClickListener(this@ApplyButtonClickListener))
                            .create()
                            .show()
                } else if (request == activity.getString(R.string.action_do_request)) {
                    // Nothing is started while meet is still null.
                    meet?.let {
                        // The tag is empty when position is null or empty, or when
                        // toTagBySplitComma returns null.
                        val tag = if(it.user.position != null && it.user.position!!.isNotEmpty()) it.user.position!!.toTagBySplitComma()?:"" else ""
                        startActivity(
                                this@with.newIntentForMeetApplyActivity(it.id
                                        , it.meet_type
                                        , it.price
                                        , it.tax
                                        , it.user.avatar
                                        , it.user.nickname
                                        , tag
                                        , activity.isMaster
                                )
                        )
                    }
                }
            }

        }
    }
}
