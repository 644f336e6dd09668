/*
 * Rx consumer that fires when a comment is submitted: it passes the text of the comment field to
 * the view model, then hides the soft keyboard.
 */
package com.peldenix.gdny.play.vod.ui

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer

internal class CommentSubmitConsumer(private val activity: VODPlayerActivity) :Consumer<Unit>{
    override fun accept(t: Unit) {
        // If viewModel is null, the text is dropped, but the keyboard is still hidden below.
        activity.viewModel?.addComment(text = activity.findViewById<EditText>(R.id.et_comment).text.toString())
        val imm: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(activity.findViewById<EditText>(R.id.et_comment).windowToken, 0)
    }
}
