/*
 * Copies the invite code currently shown on screen to the system clipboard on long press, as a
 * plain-text clip with an empty label. Returning true marks the long press as consumed, so no
 * ordinary click follows it.
 */
package com.peldenix.gdny.settings.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.peldenix.talvaren.R

class InvitePartnerCodeLongClickListener(val activity: InvitePartnerActivity) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        var clipboard: ClipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        var text_invite_code = activity.findViewById<TextView>(R.id.text_invite_code)
        val clip: ClipData = ClipData.newPlainText("", text_invite_code!!.text)
        clipboard.setPrimaryClip(clip)
        return true
    }

}
