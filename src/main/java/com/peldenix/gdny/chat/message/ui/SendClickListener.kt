/*
 * Send button handler: it passes the chat input's text to the fragment and clears the field, the
 * same steps ChatEditorActionListener runs for the keyboard send action.
 */
package com.peldenix.gdny.chat.message.ui

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.peldenix.talvaren.R

internal class SendClickListener(private val fragment: BaseChatFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val editText_chat = fragment.requireView().findViewById<AppCompatEditText>(R.id.edit_text_chat)
        fragment.sendMessage(editText_chat.text.toString());
        fragment.requireView().findViewById<AppCompatEditText>(R.id.edit_text_chat).setText("")
    }
}
