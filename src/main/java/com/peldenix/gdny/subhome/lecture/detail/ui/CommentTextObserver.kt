/*
 * Observes the comment text and, once it becomes null or empty, resets the comment field by
 * clearing its text and focus.
 */
package com.peldenix.gdny.subhome.lecture.detail.ui

import android.widget.EditText
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.hideKeyboard

internal class CommentTextObserver(private val fragment: LectureDetailFragment) : Observer<String> {

    override fun onChanged(text: String?) {
        if (text.isNullOrEmpty()) {
            fragment.view?.findViewById<EditText>(R.id.edit_comment_feed)?.let {
                it.text?.clear()
                it.clearFocus()
            }
            // The keyboard is hidden even when the fragment has no view or the field is missing.
            fragment.hideKeyboard()
        }
    }
}
