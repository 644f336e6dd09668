/*
 * Receives subtitle text changes as an RxJava Consumer and keeps the subtitle to 28 characters.
 * Longer text is cut back in the subtitle field and a warning toast is shown. Text within the
 * limit is stored in the presenter's header data.
 */
package com.peldenix.gdny.post.md.normal.editor

import android.widget.EditText
import com.peldenix.talvaren.R
import com.peldenix.gdny.post.md.normal.PostActivity
import com.peldenix.gdny.post.md.normal.PostHeaderData
import com.peldenix.gdny.util.extensions.showToast
import io.reactivex.functions.Consumer

internal class SubTitleLimitConsumer(private val activity: PostActivity
                               , private val headerController: PostHeaderPresenter
                               , private val onTextChanged: ((PostHeaderData) -> Unit)?) : Consumer<CharSequence> {
    override fun accept(t: CharSequence?) {
        // A null emission throws NullPointerException here.
        t!!.let {
            // Cut the subtitle back to 28 characters and warn the user
            if(it.length > 28) {
                // For 30 characters, the field gets characters 0 to 27 and the cursor moves to 28,
                // its end. headerData.subTitle is not updated in this call.
                activity.findViewById<EditText>(R.id.editText_sub_title).setText(it.subSequence(0, 28))
                activity.findViewById<EditText>(R.id.editText_sub_title).setSelection(28)
                activity.showToast(R.string.max_sub_title_length)
            }
            else {
                headerController.headerData.subTitle = it.toString()
            }
        }
    }
}
