/*
 * Sets the fragment's show-all-question text to the label 질문.
 */
package com.peldenix.gdny.quest.qna.detail.ui

import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board

class SetQuestionLabelAction(private val fragment: QnADetailFragment, private val board: Board) : Function0<Unit> {

    override fun invoke() {
        // requireView throws if the fragment has no view when this runs.
        val textView = fragment.requireView().findViewById<TextView>(R.id.text_show_all_question)
        textView.text = "질문"

    }

}
