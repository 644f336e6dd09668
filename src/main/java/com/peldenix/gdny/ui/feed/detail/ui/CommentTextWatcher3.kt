/*
 * Shows the comment send button only while the comment field holds text, and hides it with GONE so
 * it takes no layout space when the field is empty.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import com.peldenix.talvaren.R

class CommentTextWatcher3(private val activity:HomeFeedShowAllActivity): TextWatcher {
    /**
     * Only onTextChanged acts; the other two callbacks are left empty.
     */
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The length check reads the EditText rather than s. For example, typing "a" into an empty
        // field gives length 1 and shows the button, and deleting it gives 0 and hides it.
        if(activity.findViewById<EditText>(R.id.edit_comment).text.toString().length > 0) {
            activity.findViewById<Button>(R.id.button_comment_send).visibility = android.view.View.VISIBLE
        } else {
            activity.findViewById<Button>(R.id.button_comment_send).visibility = android.view.View.GONE
        }
    }

}
