/*
 * Rx consumer of title text changes that keeps headerData.title at no more than 28 characters.
 */
package com.peldenix.gdny.post.md.normal.editor

import android.widget.EditText
import com.peldenix.talvaren.R
import com.peldenix.gdny.post.md.normal.PostActivity
import com.peldenix.gdny.util.extensions.showToast
import io.reactivex.functions.Consumer

class TitleInputWatcher(val activity: PostActivity, val editor: AnonymousPostEditor) : Consumer<CharSequence> {

    override fun accept(title: CharSequence?) {
        val len = title!!.length
        // For a title over 28 characters, such as a 29-character paste, the field is cut to the
        // first 28 with the cursor at the end and a toast is shown. The resulting emission of
        // length 28 is then stored.
        if (len > 28) {
            activity.findViewById<EditText>(R.id.editText_title_in_title_editor).setText(title.subSequence(0, 28))
            activity.findViewById<EditText>(R.id.editText_title_in_title_editor).setSelection(28)
            activity.showToast(R.string.max_title_length)
        } else {
            editor.headerData.title = title.toString()
        }
    }


}
