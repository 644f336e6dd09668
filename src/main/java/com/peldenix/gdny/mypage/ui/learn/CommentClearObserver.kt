/*
 * Resets the comment input when the observed string turns null or empty by clearing the text,
 * dropping focus and hiding the keyboard.
 */
package com.peldenix.gdny.mypage.ui.learn

import android.widget.EditText
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.hideKeyboard

internal class CommentClearObserver(private val fragment: ProfileLearnFragment) :
    Observer<String> {
    override fun onChanged(t: String?) {
        if(t.isNullOrEmpty()) {
            // With no fragment view the field is left alone, but the keyboard is still hidden.
            fragment.view?.findViewById<EditText>(R.id.edit_comment_feed)?.apply {
                text?.clear()
                clearFocus()
            }
            fragment.hideKeyboard()
        }
    }
}
