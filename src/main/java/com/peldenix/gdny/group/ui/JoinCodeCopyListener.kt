/*
 * On a long press, copies the text currently shown in the activity's join code view to the system
 * clipboard as plain text.
 */
package com.peldenix.gdny.group.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.peldenix.talvaren.R

internal class JoinCodeCopyListener(private val activity: JoinCodeActivity) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val textView = activity.findViewById<TextView>(R.id.text_join_code)

        val clip = ClipData.newPlainText("", textView.text)
        clipboard.setPrimaryClip(clip)

        // Returning true consumes the long press.
        return true
    }
}
