/*
 * Rx consumer of nickname text changes that keeps headerData.nickname at no more than 8
 * characters.
 */
package com.peldenix.gdny.post.md.normal.editor

import android.widget.EditText
import com.peldenix.talvaren.R
import com.peldenix.gdny.post.md.normal.PostActivity
import com.peldenix.gdny.util.extensions.showToast
import io.reactivex.functions.Consumer

class NicknameInputWatcher(val activity: PostActivity, val editor: AnonymousPostEditor) : Consumer<CharSequence> {

    override fun accept(nickname: CharSequence?) {
        val len = nickname!!.length
        val max = 8

        // If the nickname runs over 8 characters, for example 9 typed, the field is reset to the
        // first 8 with the cursor at the end and a toast is shown. That setText emits again with
        // length 8, which then stores the nickname.
        if(len > max){
            activity.findViewById<EditText>(R.id.editText_nickname_in_nickname_editor).setText(nickname.subSequence(0, max))
            activity.findViewById<EditText>(R.id.editText_nickname_in_nickname_editor).setSelection(max)
            activity.showToast(R.string.max_nickname_length)
        }else {
            editor.headerData.nickname = nickname.toString()
        }
    }

}
