/*
 * Shows each new question in tv_question; a null question clears the text, and a missing view is
 * skipped.
 */
package com.peldenix.gdny.fifteen_qna.text_answer.ui

import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

internal class QuestionTextObserver(private val activity: ShowTextAnswerActivity) : Observer<String> {
    override fun onChanged(question: String?) {
        activity.findViewById<TextView>(R.id.tv_question)?.text = question
    }
}
