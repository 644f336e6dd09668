/*
 * Writes each emitted answer string into the tv_answer view, and does nothing if that view is not
 * found.
 */
package com.peldenix.gdny.fifteen_qna.text_answer.ui

import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

internal class AnswerTextObserver(private val activity: ShowTextAnswerActivity) : Observer<String> {
    override fun onChanged(answer: String?) {
        activity.findViewById<TextView>(R.id.tv_answer)?.text = answer
    }
}
