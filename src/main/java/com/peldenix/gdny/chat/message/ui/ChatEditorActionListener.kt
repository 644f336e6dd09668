/*
 * Keyboard action handler for the chat input: on the IME send action it hands the current text to
 * the fragment and then clears the field.
 */
package com.peldenix.gdny.chat.message.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.peldenix.talvaren.R
import timber.log.Timber

internal class ChatEditorActionListener(private val fragment: BaseChatFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        Timber.d(" editText_chat.setOnEditorActionListener ")
        // Only IME_ACTION_SEND sends; any other action id just logs and falls through.
        if(actionId == EditorInfo.IME_ACTION_SEND){
            val editText_chat = fragment.requireView().findViewById<AppCompatEditText>(R.id.edit_text_chat)
            fragment.sendMessage(editText_chat.text.toString());
            // The field is cleared only after sendMessage has read its text, so the message is
            // captured before it empties.
            fragment.requireView().findViewById<AppCompatEditText>(R.id.edit_text_chat).setText("")
        }
        // Returning false reports the action as unhandled, so the system may still apply its
        // default handling.
        return false
    }
}
