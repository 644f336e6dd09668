/*
 * Click handler that grows the quest edit form's question list through the fragment's
 * container_questions and createQuestionView, refusing with a toast once the cap is reached.
 */
package com.peldenix.gdny.quest.edit.ui

import android.view.View
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.showToast
import kotlinx.android.synthetic.main.fragment_quest_edit.*

/**
 * Adds a question view, unless five questions are already there.
 */
class AddQuestionClickListener(private val fragment: QuestEditFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Each child view of the container counts as one question.
        val nChildViews = fragment.container_questions.childCount
        if (nChildViews == 5) {
            fragment.showToast(fragment.getString(R.string.quest_edit_questions_check_message))
        } else {
            fragment.container_questions.addView(fragment.createQuestionView())
        }
    }
}
