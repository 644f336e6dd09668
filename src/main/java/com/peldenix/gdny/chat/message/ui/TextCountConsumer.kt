/*
 * Writes the length of each emitted text into the dialog's counter as "(length / 200)". For
 * example, 37 characters gives "(37 / 200)".
 */
package com.peldenix.gdny.chat.message.ui

import android.widget.TextView
import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer

internal class TextCountConsumer(private val fragment: BrokenMeetDialog) : Consumer<CharSequence> {

    override fun accept(t: CharSequence) {
        fragment.activity
        fragment.requireView().findViewById<TextView>(R.id.textCountTextView).text = "(${t.length} / 200)"
    }

}
