/*
 * Shows the send icon only while the chat input holds text and hides it when the text is null or
 * empty; the other two TextWatcher callbacks do nothing.
 */
package com.peldenix.gdny.chat.message.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import com.peldenix.talvaren.R

internal class ChatTextWatcher(private val fragment: BaseChatFragment) : TextWatcher {

    /**
     * Runs on every edit and looks up the icon through requireView, so it must only fire while the
     * fragment has a view; for example, clearing the field to an empty string hides the icon.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val iv_send_chat = fragment.requireView().findViewById<ImageView>(R.id.iv_send_chat)
        if(s == null || s.isEmpty()){
            iv_send_chat.visibility = View.GONE
        }else{
            iv_send_chat.visibility = View.VISIBLE
        }
    }

    override fun afterTextChanged(s: Editable?) {
        //Don't care
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //Don't care
    }
}
