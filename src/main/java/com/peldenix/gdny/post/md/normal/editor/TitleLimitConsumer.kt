/*
 * Enforces a 28-character limit on the main title as an RxJava text-change Consumer. Overlong text
 * is cut in editText_title with a toast. Shorter text is written to headerData.title.
 */
package com.peldenix.gdny.post.md.normal.editor

import android.widget.EditText
import com.peldenix.talvaren.R
import com.peldenix.gdny.post.md.normal.PostActivity
import com.peldenix.gdny.post.md.normal.PostHeaderData
import com.peldenix.gdny.util.extensions.showToast
import io.reactivex.functions.Consumer

internal class TitleLimitConsumer(private val activity: PostActivity
                            , private val headerController: PostHeaderPresenter
                            , private val onTextChanged: ((PostHeaderData) -> Unit)?) : Consumer<CharSequence> {
    override fun accept(t: CharSequence?) {
        // A null emission throws NullPointerException here, so callers must never emit null.
        t!!.let {
            // Cut the title back to 28 characters and warn the user
            if(it.length > 28) {
                activity.findViewById<EditText>(R.id.editText_title).setText(it.subSequence(0, 28))
                // Placing the cursor at 28 puts it at the end of the trimmed text. An index beyond
                // the field's length would make setSelection throw.
                activity.findViewById<EditText>(R.id.editText_title).setSelection(28)
                activity.showToast(R.string.max_title_length)
            }
            else {
                // Only text of 28 characters or fewer reaches headerData.title, so a 28-character
                // title is stored unchanged.
                headerController.headerData.title = it.toString()
            }
        }
    }
}
